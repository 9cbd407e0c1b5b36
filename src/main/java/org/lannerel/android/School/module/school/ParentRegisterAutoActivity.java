/*
 * Lists the student entries from a SchoolParentRegisterModel passed in the launching intent. The
 * parent picks a relationship for an entry in a dialog, types a name, and the pair is sent to
 * parentAutomaticMatching. The adapter calls back onClickRelationshipChoose and onClickConfirm.
 * The dialog calls back onResult, which stores the chosen relationship on the entry at that
 * position so the later confirm can read it. A response code of "1000" drops the matched entry
 * from the list. A separate button opens ParentRegisterHandActivity.
 */
package org.lannerel.android.School.module.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterModel;
import org.lannerel.android.School.module.school.adapter.ParentRegisterAutoAdapter;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.util.RelationUtils;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 自动配置信息
 */
public class ParentRegisterAutoActivity extends BaseActivity implements ParentRegisterAutoAdapter.OnParentClickListener, DialogUtils.OnResultListener{

    @InjectView(R.id.iv_app_back)
    ImageView ivAppBack;
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.ll_parent_register_top)
    LinearLayout llParentRegisterTop;
    @InjectView(R.id.tv_parent_register_hand)
    TextView tvParentRegisterHand;
    @InjectView(R.id.lv_parent_register)
    MyListView lvParentRegister;
    /**
     * Relationship labels from a string-array resource, shown as the choices in the relationship
     * dialog.
     */
    private String[] ships; //家长关系
    ParentRegisterAutoAdapter autoAdapter;
    IWebService service;
    /**
     * Row positions reported by the adapter and the dialog index into this list, so it must keep
     * the same order as the adapter's rows.
     */
    List<SchoolParentRegisterItemModel> registerItemModelList = new ArrayList<>();
    SchoolParentRegisterModel registerModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_register_auto);
        // Must come after setContentView, because the injected views are looked up in that layout.
        ButterKnife.inject(this);
        initViews();
    }

    DialogLoading dialogLoading;

    private void initViews() {
        dialogLoading = new DialogLoading(this);
        ships = this.getResources().getStringArray(R.array.school_parent_relationship);
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        tvAppTitle.setText(getResources().getString(R.string.school_parent_self_register));

        // Gives the top layout focus when the screen opens, so focus starts there.
        llParentRegisterTop.setFocusable(true);
        llParentRegisterTop.setFocusableInTouchMode(true);
        llParentRegisterTop.requestFocus();

        Intent intent = getIntent();
        // The launching intent must carry this extra with a non-null list, or the addAll below
        // throws NullPointerException.
        registerModel = (SchoolParentRegisterModel) intent.getSerializableExtra("schoolParentRegisterModel");
        registerItemModelList.addAll(registerModel.getList());
        autoAdapter = new ParentRegisterAutoAdapter(this, registerItemModelList);
        lvParentRegister.setAdapter(autoAdapter);
        autoAdapter.setOnParentClickListener(this);

    }

    public static int HAND_REGISTER = 0x111;

    /**
     * The back icon and the title both close the screen. The hand-register text starts manual
     * registration without closing this one.
     */
    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.tv_parent_register_hand})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.tv_parent_register_hand:
                Intent intent = new Intent(this, ParentRegisterHandActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClickRelationshipChoose(int position) {
        // The dialog gets the row's position and reports it back through onResult. That is how the
        // chosen label reaches the right entry.
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showRelationShipDialog(this, lvParentRegister, position, ships);
        dialogUtils.setOnResultListener(this);
    }


    @Override
    public void onClickConfirm(String firstName, String middleName, String lastName, int position) {
        SchoolParentRegisterItemModel model = registerItemModelList.get(position);
        String relation1 = model.getRelationShip();
        // The relationship is read from the entry that onResult last updated. A null or empty
        // result after conversion means none has been chosen yet.
        String relation = RelationUtils.changeRelation(relation1);
        // The parts are joined with no separator, so "A", "B" and "C" give "ABC". Only middleName
        // is checked for emptiness below.
        String childStuidentName = firstName + middleName + lastName;
        // The message asks the user to enter the required name.
        if (middleName == null || "".equals(middleName)) {
            Util.toastMsg("请输入需填写的姓名");
        } else if(relation==null||"".equals(relation)){
            // The message asks the user to choose a relationship first.
            Util.toastMsg("请先选择关系");
        }else{
            // The loading dialog stays up until either success or failure stops it.
            dialogLoading.startLodingDialog();
            // Sends the entry's student identity id, the joined name, the converted relationship,
            // device and release type from properties, and the app version name.
            service.parentAutomaticMatching(
                    AuthUtil.getAuth(),
                    model.getStudentIdentityId(),
                    childStuidentName,
                    relation,
                    PropertiesManager.get("deviceType"),
                    PropertiesManager.get("releaseType"),
                    VersionUtils.getInstance(this).getVersionName(),
                    new Callback<DescModel>() {
                @Override
                public void success(DescModel model, Response response) {
                    try {
                        dialogLoading.stopLodingDialog();
                        // A null model or null desc gives no feedback at all, not even a toast.
                        if (model != null && model.getDesc() != null) {
                            // Only code "1000" removes the entry at the confirmed position and
                            // redraws the list. Any other code just shows desc.
                            if("1000".equals(model.getCode())){
                                registerItemModelList.remove(position);
                                autoAdapter.removeData(position);
                                autoAdapter.notifyDataSetChanged();
                            }
                            Util.toastMsg(model.getDesc());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    try {
                        // Stops the loading dialog first, then shows the network error through
                        // NetErrorUtil.
                        dialogLoading.stopLodingDialog();
                        NetErrorUtil.tostError(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onResult(View v, int position, String result) {
        // The label must be set on the model itself, because the adapter draws each row from its
        // model.
        SchoolParentRegisterItemModel model =  registerItemModelList.get(position);
        //注意这里需要将关系传入model里，否则无法更改
        model.setRelationShip(result);
        autoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onModelResult(View v, int position, Object model) {

    }
}
