/*
 * Shows a teacher's list of praise records for one class, with pull-to-refresh and load-more
 * paging against a web service. onCreate injects the views, then initViews picks the class (saved
 * preferences first, else the teacher's first class), sets up the list and starts the first
 * request. Every reload goes through getPraiseByService, which reads the shared paging state, the
 * search type and the class id, and fills the shared list that the adapter displays. Taps on the
 * radio buttons, the title popup and list items change that state and then reload page 1 or redraw
 * rows.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvitia.android.ui.xlistview.XListView;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherSchoolItemModel;
import org.lannerel.android.School.module.school.homework.teacher.view.TitlePopup;
import org.lannerel.android.School.module.school.praise.teacher.adapter.PraiseAdapter;
import org.lannerel.android.School.module.school.praise.teacher.model.PraiseItemModel;
import org.lannerel.android.School.module.school.praise.teacher.model.PraiseModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherPraiseListActivity extends BaseActivity implements TitlePopup.ISchoolChooseCallBack {

    @InjectView(R.id.iv_teacher_praise_back)
    ImageView ivTeacherPraiseBack;
    @InjectView(R.id.tv_teacher_praise_title)
    TextView tvTeacherPraiseTitle;
    @InjectView(R.id.iv_teacher_praise_edit)
    ImageView ivTeacherPraiseEdit;
    @InjectView(R.id.rb_show_self)
    RadioButton rbShowSelf;
    @InjectView(R.id.rb_show_total)
    RadioButton rbShowTotal;
    @InjectView(R.id.ll_teacher_praise_type)
    LinearLayout llTeacherPraiseType;
    @InjectView(R.id.xlv_teacher_praise)
    XListView xlvTeacherPraise;
    @InjectView(R.id.ll_teacher_praise_list)
    LinearLayout llTeacherPraiseList;

    //老师身份信息
    SchoolTeacherItemModel model;
    /**
     * Retrofit client for the praise endpoint, created in initViews before the first request.
     */
    IWebService service;
    //班级选择的pop
    TitlePopup titlePopup;
    //查询条件
    String searchType = "ALL";
    //班级id
    String mySchoolId = "";
    //分页
    int currentPage = 1;
    /**
     * Page size sent with each request; it also sets the rule that a short page means no more
     * data.
     */
    int pageSize = 15;
    //类型框是否展示
    boolean typeVis = false;
    //列表适配器
    PraiseAdapter adapter;
    /**
     * The one list the adapter shows; requests clear it or append to it, and the page number is
     * derived from its size.
     */
    List<PraiseItemModel> list = new ArrayList<PraiseItemModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_praise_list);
        ButterKnife.inject(this);

        initViews();

        // Set after initViews, so the title has its minimum width of 500 pixels by the time the
        // popup measures it.
        tvTeacherPraiseTitle.setMinWidth(500);
    }

    private void initViews() {
        model = (SchoolTeacherItemModel) getIntent().getSerializableExtra("model");
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);

        // With no teacher model or an empty class list, the title stays blank and mySchoolId stays
        // "", and the first request is sent with that empty id.
        if (model != null && model.getMyTeachSchools() != null && model.getMyTeachSchools().size() != 0) {
            String tiele = SharedPreferenceService.getInstance().get("HomeworkTitle", "");
            String id = SharedPreferenceService.getInstance().get("mySchoolId", "");
            // When either saved value is empty (both default to ""), the first class is used and
            // saved for later visits; otherwise the saved title and id are restored together.
            if (!Util.isNotEmpty(tiele) || !Util.isNotEmpty(id)) {
                tvTeacherPraiseTitle.setText(model.getMyTeachSchools().get(0).getClassDisplayName());
                mySchoolId = model.getMyTeachSchools().get(0).getMySchoolId();
                SharedPreferenceService.getInstance().put("HomeworkTitle", model.getMyTeachSchools().get(0).getClassDisplayName());
                SharedPreferenceService.getInstance().put("mySchoolId", model.getMyTeachSchools().get(0).getMySchoolId());
            } else {
                tvTeacherPraiseTitle.setText(tiele);
                mySchoolId = id;
            }
        }

        //初始化列表
        adapter = new PraiseAdapter(this, list);
        xlvTeacherPraise.setAdapter(adapter);
        xlvTeacherPraise.setPullRefreshEnable(true);
        // Load-more stays off until a response holds a full page.
        xlvTeacherPraise.setPullLoadEnable(false);
        xlvTeacherPraise.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getPraiseByService(false);
            }

            @Override
            public void onLoadMore() {
                getPraiseByService(true);
            }
        });
        getPraiseByService(false);
    }

    /**
     * 获取点赞列表
     *
     * @param isMore
     */
    private void getPraiseByService(final boolean isMore) {
        // Derives the next page from how many items are held: 30 items with pageSize 15 gives page
        // 3, 15 gives page 2, while a refresh always asks for page 1.
        currentPage = list.size() / pageSize + 1;
        if (!isMore) {
            currentPage = 1;
        }
        xlvTeacherPraise.showRefreshProgress();
        service.findSchoolPraiseByTeacher(AuthUtil.getAuth(), searchType, mySchoolId
                , currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType")
                , VersionUtils.getInstance(this).getVersionName(), new Callback<PraiseModel>() {
                    @Override
                    public void success(PraiseModel praiseModel, Response response) {
                        try {
                            xlvTeacherPraise.stopRefresh();
                            if (praiseModel != null) {
                                // Only code "1000" counts as success; any other code shows the
                                // server's description and leaves the list unchanged.
                                if ("1000".equals(praiseModel.getCode())) {
                                    if (praiseModel.getPraiseList() != null && praiseModel.getPraiseList().size() != 0) {
                                        if (!isMore) {
                                            list.clear();
                                        }
                                        int size = praiseModel.getPraiseList().size();
                                        // A page shorter than pageSize ends paging: 15 returned
                                        // keeps load-more on, 9 returned turns it off.
                                        if(size < pageSize){
                                            xlvTeacherPraise.setPullLoadEnable(false);
                                        }else{
                                            xlvTeacherPraise.setPullLoadEnable(true);
                                        }
                                        list.addAll(praiseModel.getPraiseList());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // An empty page on refresh empties the list so stale rows
                                        // from another class or type go away; an empty page on
                                        // load-more changes nothing.
                                        if (!isMore) {
                                            list.clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    Util.toastMsg(praiseModel.getDesc());
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            xlvTeacherPraise.stopRefresh();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnItemClick(R.id.xlv_teacher_praise)
    void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
        // The item is read through the list view's adapter, which counts the list's own rows, so
        // position is not an index into list.
        PraiseItemModel model = (PraiseItemModel) parent.getAdapter().getItem(position);
        // Toggles the comment flag: "0" becomes "1", and any other value, null included, becomes
        // "0".
        if ("0".equals(model.getShowComment())) {
            model.setShowComment("1");
        } else {
            model.setShowComment("0");
        }
        // Subtracts two to turn the list view position into a list index, which holds only while
        // exactly two rows come before the data; position 2 maps to index 0.
        list.set(position - 2, model);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.rb_show_total, R.id.rb_show_self, R.id.iv_teacher_praise_edit, R.id.iv_teacher_praise_back, R.id.tv_teacher_praise_title})
    void onClick(View view) {
        switch (view.getId()) {

            // Choosing a type also hides the type panel and clears typeVis so the edit button's
            // toggle stays in step, then reloads from page 1.
            case R.id.rb_show_self:
                searchType = "SELF";
                typeVis = false;
                llTeacherPraiseType.setVisibility(View.GONE);
                getPraiseByService(false);
                break;
            case R.id.rb_show_total:
                searchType = "ALL";
                typeVis = false;
                llTeacherPraiseType.setVisibility(View.GONE);
                getPraiseByService(false);
                break;
            case R.id.iv_teacher_praise_back:
                finish();
                break;
            // The popup is built once, using the teacher's class list and the title's current
            // width; later taps only update its width before switching it.
            case R.id.tv_teacher_praise_title://班级选择
                int width = WindowsUtil.getInstance(this).getViewWidth(tvTeacherPraiseTitle);
                if (titlePopup == null) {
                    titlePopup = new TitlePopup(this, model.getMyTeachSchools(), width);
                } else {
                    titlePopup.setWidth(width);
                }
                titlePopup.setChooseCallBack(this);
                titlePopup.switchMenu(tvTeacherPraiseTitle);
                break;
            // typeVis mirrors whether the type panel is shown, so each tap flips both together.
            case R.id.iv_teacher_praise_edit:
                if (!typeVis) {
                    llTeacherPraiseType.setVisibility(View.VISIBLE);
                    typeVis = true;
                } else {
                    llTeacherPraiseType.setVisibility(View.GONE);
                    typeVis = false;
                }
                break;

        }
    }

    @Override
    public void onSchoolChoose(int position) {
        titlePopup.dismissPopup();
        SchoolTeacherSchoolItemModel itemModel = model.getMyTeachSchools().get(position);
        tvTeacherPraiseTitle.setText(itemModel.getClassDisplayName());
        mySchoolId = itemModel.getMySchoolId();
        getPraiseByService(false);
    }
}
