/*
 * Decides what the school tab shows for the signed-in user: it either opens a menu screen directly
 * or lays out teacher and parent sub-fragments. Each resume chains two web calls. findIdentityList
 * returns the user's teacher and parent identities, and only when it succeeds does findStudent
 * run; its reply carries the unregistered-student count and a result code. A single identity on a
 * first visit, with no circle, launches ParentMenuActivity or TeacherMenuActivity and records
 * schoolCount as 1 in shared preferences. Other cases go to initChildFragment, which sizes the two
 * containers from the window dimensions captured in onCreateView and replaces their child
 * fragments.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.api.HeaderUtils;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.module.main.fragment.model.HomeMineVoModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentItemModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolParentRegisterModel;
import org.lannerel.android.School.module.main.fragment.model.SchoolTeacherItemModel;
import org.lannerel.android.School.module.school.ParentMenuActivity;
import org.lannerel.android.School.module.school.TeacherMenuActivity;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SchoolFragment extends Fragment {
    View convertView;
    @InjectView(R.id.school_teacher_fragment) LinearLayout schoolTeacherFragment;
    @InjectView(R.id.school_parent_fragment) LinearLayout schoolParentFragment;
    SchoolTeacherFragment stFragment;
    SchoolParentFragment spFragment;
    IWebService service;
    HomeMineVoModel model;
    DialogLoading dialogLoading;
    /**
     * Window width and height in pixels, read once at view creation and used as the base for the
     * container sizes.
     */
    private int width;
    private int height;
    LinearLayout.LayoutParams layoutParams;
    public DialogUtils dialogUtils;
    /**
     * Copied from shared preferences on each resume. It is -1 when nothing is stored, and -1 never
     * passes the equals-zero test for the direct launch.
     */
    int schoolCount;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_school, null);
        // The service and loading dialog are created here, before onResume can call initView,
        // which relies on both.
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        ButterKnife.inject(this, convertView);
        dialogLoading = new DialogLoading(getActivity());
        width= WindowsUtil.getInstance(getActivity()).getWindowX();
        height= WindowsUtil.getInstance(getActivity()).getWindowY();
        // Same one-time login message handling as the profile tab: the shared static is blanked
        // after showing, so the message appears once.
        if(HomeActivity.message!=null&&!HomeActivity.message.equals("")){
            dialogUtils=new DialogUtils();
            dialogUtils.showLoginCreditsMessage(getActivity(), HomeActivity.message);
            HomeActivity.message="";
        }
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These reads and resets run on every resume, so the tab queries again and rebuilds its
        // children each time it returns to the foreground.
        schoolCount = SharedPreferenceService.getInstance().get("schoolCount", -1);
        SharedPreferenceService.getInstance().put("HomeworkTitle", "");
        SharedPreferenceService.getInstance().put("mySchoolId","");
        initView();
    }

    private void initView(){
        // Captured as final so the nested findStudent callback sends the same header value as the
        // first request.
        final String auth = HeaderUtils.getAuthorization();
        // Started once here and stopped either in a failure callback or in the inner success. The
        // outer success leaves it running because the second request is still pending.
        dialogLoading.startLodingDialog();
        // 只有一个身份且首次进入时直接打开对应菜单，否则显示子页面
        service.findIdentityList(
                auth,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<SchoolModel>() {
                    @Override
                    public void success(final SchoolModel schoolModel, Response response) {
                        try {
                            // The second request is sent only after the first succeeds, so both
                            // replies are in scope when the decision below is made.
                            service.findStudent(auth,
                                    PropertiesManager.get("deviceType"),
                                    PropertiesManager.get("releaseType"),
                                    VersionUtils.getInstance(getActivity()).getVersionName(),
                                    new Callback<SchoolParentRegisterModel>() {
                                @Override
                                public void success(SchoolParentRegisterModel schoolParentRegisterModel, Response response) {
                                    try {
                                        dialogLoading.stopLodingDialog();
                                        if (schoolParentRegisterModel != null) {
                                            // A count of "0" unregistered students allows the
                                            // direct-launch check. Any other value, including
                                            // null, goes straight to the child fragments.
                                            if("0".equals(schoolParentRegisterModel.getUnRegisterNum())){
                                                if(schoolModel != null){
                                                    // If either list is null, or schoolModel itself is
                                                    // null, in this branch, initChildFragment is not
                                                    // called, so the containers keep whatever they held
                                                    // before.
                                                    if(schoolModel.getParentList()!=null&&schoolModel.getTeacherList()!=null){
                                                        int teacherCount = schoolModel.getTeacherList().size();
                                                        int parentCount = schoolModel.getParentList().size();
                                                        // Example: 0 teachers and 1 parent, a stored
                                                        // schoolCount of 0 and hasCircle "FALSE" give a
                                                        // total of 1 and open ParentMenuActivity for that
                                                        // parent. Writing schoolCount 1 makes the next
                                                        // resume fail this test and show the sub-fragments
                                                        // instead.
                                                        if(teacherCount + parentCount == 1 && schoolCount == 0 && "FALSE".equals(schoolModel.getHasCircle())){
                                                            SchoolParentItemModel model;
                                                            // With a total of exactly 1, zero teachers means the
                                                            // one identity is in the parent list; otherwise it
                                                            // is the single teacher.
                                                            if(teacherCount == 0){
                                                                model = schoolModel.getParentList().get(0);
                                                                Intent intent = new Intent(getActivity(), ParentMenuActivity.class);
                                                                // The type extra "1" is passed to ParentMenuActivity
                                                                // as given.
                                                                intent.putExtra("type", "1");
                                                                intent.putExtra("parentModel", model);
                                                                startActivity(intent);
                                                                SharedPreferenceService.getInstance().put("schoolCount", 1);
                                                            }else {
                                                                SchoolTeacherItemModel tmodel;
                                                                tmodel = schoolModel.getTeacherList().get(0);
                                                                Intent intent = new Intent(getActivity(), TeacherMenuActivity.class);
                                                                intent.putExtra("teacherModel", tmodel);
                                                                startActivity(intent);
                                                                SharedPreferenceService.getInstance().put("schoolCount", 1);
                                                            }
                                                        }else {
                                                            initChildFragment(schoolParentRegisterModel,schoolModel);
                                                        }
                                                    }
                                                }
                                            }else {
                                                initChildFragment(schoolParentRegisterModel,schoolModel);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    try {
                                        dialogLoading.stopLodingDialog();
                                        NetErrorUtil.tostError(error);
                                    } catch (Exception e) {
                                    }
                                }
                            });

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Builds nothing unless the findStudent reply is non-null with code "1000". In that case the
     * parent fragment is always added. The teacher fragment is added only when there is at least
     * one teacher identity or hasCircle is "TRUE", and then the two containers share the window
     * width equally. Otherwise the parent container takes the full width and the teacher container
     * is hidden.
     */
    private void initChildFragment(SchoolParentRegisterModel schoolParentRegisterModel, SchoolModel model){
        if (schoolParentRegisterModel != null) {
            if("1000".equals(schoolParentRegisterModel.getCode())) {
                spFragment=new SchoolParentFragment();
                if(model != null){
                    // A null teacher list counts as empty, so hasCircle "TRUE" alone is enough to
                    // show the teacher side.
                    if((model.getTeacherList()!=null&&model.getTeacherList().size()!=0)||"TRUE".equals(model.getHasCircle())){
                        stFragment=new SchoolTeacherFragment();
                        Bundle args=new Bundle();
                        args.putSerializable("schoolModel", model);
                        stFragment.setArguments(args);
                        // replace swaps out any fragment put in this container by an earlier
                        // resume instead of stacking another on top.
                        getChildFragmentManager().beginTransaction().replace(R.id.school_teacher_fragment, stFragment).commit();
                        // Example: a 1080 by 1920 window gives each container 540 by 1920 pixels.
                        layoutParams = setFragmentSize(width/2,height);
                        schoolTeacherFragment.setLayoutParams(layoutParams);
                        schoolParentFragment.setLayoutParams(layoutParams);
                    }else {
                        // Each parent item gets size 1 when the parent list is non-empty; the else
                        // branch skips a null list and loops over an empty one, so it sets nothing.
                        if(model.getParentList()!=null&&model.getParentList().size()!=0) {
                            for (SchoolParentItemModel parentItem : model.getParentList()) {
                                parentItem.setSize(1);
                            }
                        }else if(model.getParentList()!=null) {
                            for (SchoolParentItemModel parentItem : model.getParentList()) {
                                parentItem.setSize(0);
                            }
                        }
                        layoutParams = setFragmentSize(width,height);
                        schoolParentFragment.setLayoutParams(layoutParams);
                        schoolTeacherFragment.setVisibility(View.GONE);
                    }
                }
                // Both models are passed to the parent fragment, even when schoolModel is null and
                // the sizing above was skipped.
                Bundle parentargs=new Bundle();
                parentargs.putSerializable("schoolModel", model);
                parentargs.putSerializable("schoolParentRegisterModel", schoolParentRegisterModel);
                spFragment.setArguments(parentargs);
                // This commit adds the parent fragment in every "1000" case, whichever sizing
                // branch ran.
                getChildFragmentManager().beginTransaction().replace(R.id.school_parent_fragment, spFragment).commit();
            }
        }
    }

    /**
     * 设置fragment的size
     */
    private LinearLayout.LayoutParams setFragmentSize(int width,int height){
        // The WRAP_CONTENT values given to the constructor are overwritten right away, so the
        // result is fixed at exactly the width and height passed in.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width=width;
        layoutParams.height=height;
        return layoutParams;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the two container fields along with the destroyed view.
        ButterKnife.reset(this);
    }
}
