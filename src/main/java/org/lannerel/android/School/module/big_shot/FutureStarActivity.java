/*
 * Shows the future-star screen. On creation it calls findByLovType with type FUTURE_STAR_MATCH
 * and, on success, hands the result to an introduction fragment shown in the content container.
 * The response is also kept in model so the enter button can pass it on. The other buttons open
 * the description, notice list and photo list screens. The subscription is held in a field so
 * onDestroy can cancel a request still in flight.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarDescActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarNoticeListActivity;
import org.lannerel.android.School.module.big_shot.FutureStar.FutureStarPhotoListActivity;
import org.lannerel.android.School.module.big_shot.fragment.FutureIntroductionFragment;
import org.lannerel.android.School.module.big_shot.model.FutureStarModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FutureStarActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_content)
    TextView ivAppContent;
    @InjectView(R.id.tv_future_introduction)
    TextView tvFutureIntroduction;
    @InjectView(R.id.tv_future_detail)
    TextView tvFutureDetail;
    @InjectView(R.id.tv_future_photo)
    TextView tvFuturePhoto;
    @InjectView(R.id.fr_future_star_content)
    FrameLayout frFutureStarContent;
    /**
     * Created once in initFragment and given its arguments only after a successful response,
     * before it is added.
     */
    FutureIntroductionFragment introductionFragment;
    /**
     * Holds the last successful response; it is null until one arrives and is passed as is to the
     * enroll step.
     */
    FutureStarModel model;
    /**
     * Sent as the type argument of findByLovType.
     */
    String type = "FUTURE_STAR_MATCH";
    Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_future_star);
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * init views
     */
    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.future_star_title));
        ivAppContent.setText(getResources().getString(R.string.future_star_enter));
        // initFragment must run before getLovType, because onNext sets arguments on
        // introductionFragment.
        initFragment();
        getLovType();
    }

    /**
     * fragment
     */
    private void initFragment() {
        introductionFragment=new FutureIntroductionFragment();
    }

    /**
     * 获取
     */
    private void getLovType() {
        dialogLoading.startLodingDialog();
        // observeOn moves onNext, onError and onCompleted to the main thread so they may update
        // views and fragments.
        subscription = service.findByLovType(AuthUtil.getAuth(),type,PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<FutureStarModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        dialogLoading.startLodingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        dialogLoading.stopLodingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only RetrofitError failures are shown to the user; any other throwable
                        // just dismisses the dialog.
                        dialogLoading.stopLodingDialog();
                        if (e instanceof RetrofitError) {
                            NetErrorUtil.tostError((RetrofitError) e);
                        }
                    }

                    @Override
                    public void onNext(FutureStarModel futureStarModel) {
                        // The body is used only when its code is "1000"; any other code only shows
                        // its desc as a toast.
                        if ("1000".equals(futureStarModel.getCode())) {
                            model=futureStarModel;
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("model",futureStarModel);
                            // Arguments are set before the fragment is added, and replace swaps
                            // out whatever the container held.
                            introductionFragment.setArguments(bundle);
                            // commitAllowingStateLoss lets the transaction go through even if the
                            // activity state was saved while the request was pending, where commit
                            // would throw.
                            getSupportFragmentManager().beginTransaction().replace(R.id.fr_future_star_content,introductionFragment).commitAllowingStateLoss();
                        } else {
                            Util.toastMsg(futureStarModel.getDesc());
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Unsubscribing stops callbacks from reaching this activity after it is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * onclick
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_content, R.id.tv_future_introduction, R.id.tv_future_detail, R.id.tv_future_photo})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
            // The back image and the title both just close the screen.
            case R.id.tv_app_title: {
                finish();
                break;
            }
            case R.id.tv_future_introduction: {
                Intent intent = new Intent(this, FutureStarDescActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_future_detail: {
                Intent intent = new Intent(this, FutureStarNoticeListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_future_photo: {
                Intent intent = new Intent(this, FutureStarPhotoListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.iv_app_content: {
                // Logged-out users go to the login screen instead. The enroll step gets model,
                // which is still null if no successful response has arrived yet.
                if (!isLogined()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, FutureStarEnterStepOneActivity.class);
                    intent.putExtra("model",model);
                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Login state is read only from stored values: both keys default to "" when absent, and an
     * empty value in either one counts as logged out.
     */
    private boolean isLogined() {
        String username = SharedPreferenceService.getInstance().get("username", "");
        String password = SharedPreferenceService.getInstance().get("password", "");
        if ("".equals(username) || "".equals(password)) {
            return false;
        }
        return true;
    }
}
