/*
 * Shows a list of training entries fetched from the server, sorted by the pinyin initial of each
 * name, with a letter side bar for jumping, and returns the chosen entry to the caller. onCreate
 * inflates and binds the views, then getData requests the list. A successful response fills list,
 * and initSider wraps each item in a ContactDirectoryModel, sorts the wrappers and attaches the
 * adapter. Item taps go through onClick(int), which keeps one entry checked and remembers it in
 * model. The confirm button passes that entry back as the activity result.
 */
package org.lannerel.android.School.module.big_shot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alvitia.android.zillacore.libzilla.adapter.CharacterParser;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.SideBar;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.adapter.BigShotTrainAdapter;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainItemModel;
import org.lannerel.android.School.module.big_shot.model.BigShotTrainModel;
import org.lannerel.android.School.module.school.praise.teacher.comparator.PinyinPraiseComparator;
import org.lannerel.android.School.module.school.praise.teacher.model.ContactDirectoryModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BigShotTrainChooseActivity extends BaseActivity implements BigShotTrainAdapter.OnClickItemListener {
    @InjectView(R.id.tv_big_shot_train_app_title)
    TextView tvBigShotTrainAppTitle;
    @InjectView(R.id.tv_big_shot_train_app_edit)
    TextView tvBigShotTrainAppEdit;
    @InjectView(R.id.lv_parent)
    ListView lvParent;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    //实体类model
    ContactDirectoryModel model;
    PinyinPraiseComparator pinyinComparator;
    /**
     * Raw items from the server; cleared on every successful callback before it is refilled.
     */
    List<BigShotTrainItemModel> list = new ArrayList<>();
    //添加adapter
    BigShotTrainAdapter adapter;
    //汉字转拼音
    private CharacterParser characterParser;
    /**
     * Wrapped, sorted entries that are handed to the adapter; positions passed to onClick(int)
     * index into this list.
     */
    List<ContactDirectoryModel> sourceDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_shot_train_choose);
        // inject must follow setContentView because the injector looks the views up in the
        // inflated layout, and initViews already uses the bound fields.
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * init
     */
    private void initViews() {
        tvBigShotTrainAppTitle.setText(getResources().getString(R.string.big_shot_choose_train));
        tvBigShotTrainAppEdit.setText(getResources().getString(R.string.app_confirm));

        getData();
    }

    private void getData() {
        dialogLoading.startLodingDialog();
        // Retrofit delivers these callbacks on the main thread, so they can touch views directly.
        service.findAllOrg(AuthUtil.getAuth(), PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<BigShotTrainModel>() {
            @Override
            public void success(BigShotTrainModel bigShotTrainModel, Response response) {
                try {
                    dialogLoading.stopLodingDialog();
                    // Clearing happens before the code check, so a response with another code
                    // still empties list, although the adapter is not rebuilt then.
                    list.clear();
                    if (bigShotTrainModel != null) {
                        // Only code "1000" builds the list; any other code shows the server's desc
                        // as a toast, and a null body leaves the screen unchanged.
                        if ("1000".equals(bigShotTrainModel.getCode())) {
                            if (bigShotTrainModel.getList() != null && bigShotTrainModel.getList().size() != 0) {
                                list.addAll(bigShotTrainModel.getList());
                            }
                            // initSider also runs when the server list is empty, which gives an
                            // adapter with no rows.
                            initSider();
                        } else {
                            Util.toastMsg(bigShotTrainModel.getDesc());
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the response is only printed, and the screen
                    // stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Runs after each successful response and rebuilds the comparator, the side bar listener and
     * the adapter each time.
     */
    private void initSider() {

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinPraiseComparator();
        sideBar.setTextView(dialog);
        // 设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter is mapped to an adapter position; a result of -1 leaves the
                // list where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    lvParent.setSelection(position);
                }
            }
        });
        // The new sorted list replaces sourceDataList, so onClick(int) and the adapter index the
        // same order.
        sourceDataList = filledDataNew();
        // 根据a-z进行排序源数据
        Collections.sort(sourceDataList, pinyinComparator);
        adapter = new BigShotTrainAdapter(this, sourceDataList);
        lvParent.setAdapter(adapter);

        adapter.setOnClickItemListener(this);

    }

    /**
     * 为ListView填充数据
     *
     * @return
     */
    private List<ContactDirectoryModel> filledDataNew() {
        // Each server item becomes an unchecked ContactDirectoryModel that carries its name, the
        // item itself and a section letter.
        List<ContactDirectoryModel> mSortList = new ArrayList<ContactDirectoryModel>();
        for (int i = 0; i < list.size(); i++) {

            ContactDirectoryModel sortModel = new ContactDirectoryModel();
            sortModel.setName(list.get(i).getName());
            sortModel.setBigShotTrainItemModel(list.get(i));
            // 汉字转换成拼音
            String pinyin = characterParser.getSelling(list.get(i).getName());
            // Example: a name whose pinyin starts with "z" gets "Z"; a name starting with the
            // digit "3" fails the [A-Z] test below and goes under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            sortModel.setbCheck(false);
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * ListView item点击事件
     *
     * @param position
     */
    @Override
    public void onClick(int position) {
        // The loop variable shadows the model field. The field itself is set just below, after
        // every entry has been unchecked, so one entry stays checked.
        for (ContactDirectoryModel model : sourceDataList) {
            model.setbCheck(false);
        }
        model = sourceDataList.get(position);
        model.setbCheck(true);
        sourceDataList.set(position, model);
        // notifyDataSetChanged redraws the rows so they reflect the new check flags.
        adapter.notifyDataSetChanged();
    }

    /**
     * Back and title both close the screen without setting a result; confirm needs an earlier tap
     * on an item.
     */
    @OnClick({R.id.iv_big_shot_train_app_back, R.id.tv_big_shot_train_app_title, R.id.tv_big_shot_train_app_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_big_shot_train_app_back:
            case R.id.tv_big_shot_train_app_title: {
                finish();
                break;
            }
            case R.id.tv_big_shot_train_app_edit: {
                // model stays null until an item is tapped, so confirming before that shows a
                // toast and keeps the screen open.
                if (model == null) {
                    Util.toastMsg("请选择一个培训机构");
                    break;
                }
                Intent intent = new Intent(this, BigShotEnterActivity.class);
                // Only the wrapped server item goes back, under the extra key "model", not the
                // ContactDirectoryModel wrapper.
                intent.putExtra("model", model.getBigShotTrainItemModel());
                // The caller receives result code 273 together with this intent.
                setResult(273, intent);
                finish();
                break;
            }
        }
    }
}
