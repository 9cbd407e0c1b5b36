/*
 * Lists school circle members from the web service, filters them by name or phone as the user
 * types, and lets the user tick up to ten members to send a message to. As in the circle screen,
 * oldlist keeps the full response and list holds the rows the adapter shows, and both hold the
 * same member objects, so selection flags set on a row are also seen through oldlist. sendMEssage
 * must be called from outside to collect the ticked members and open the confirm dialog, and that
 * dialog's callback, onSendConfirm, sends the request. After a successful send, setSendEssage
 * clears every selection and the search text.
 */
package org.lannerel.android.School.module.school.circle.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.circle.adapter.SchoolCircleRightAdapter;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberBackModel;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SchoolRightFragment extends Fragment implements DialogUtils.OnSendMemberListener {
    @InjectView(R.id.xlv_circle)
    MyListView xlvcircle;
    View convertView;
    SchoolCircleRightAdapter adapter;
    List<SchoolCircleMemberModel> list=new ArrayList<SchoolCircleMemberModel>();
    /**
     * Full member list from the last non-empty successful response; the filter and setSendEssage
     * read from it.
     */
    List<SchoolCircleMemberModel> oldlist=new ArrayList<SchoolCircleMemberModel>();
    @InjectView(R.id.et_circle_search)
    EditText etCircleSearch;
    DialogUtils dialogUtils;
    IWebService service;//接口变量
    DialogLoading dialogLoading;//加载对话框
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_schoolcircle, null);
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }

    private void initViews() {
        // Reuses the circle layout, so the search hint is replaced to describe member search.
        etCircleSearch.setHint("输入成员姓名、手机号");
        adapter = new SchoolCircleRightAdapter(getActivity(), list);
        xlvcircle.setAdapter(adapter);
        dialogUtils = new DialogUtils();
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialogLoading=new DialogLoading(getActivity());
        // Shown before the fetch and closed in both of its callbacks.
        dialogLoading.startLodingDialog();
        getData();
        etCircleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the circle filter, but each member is matched on
                // "displayName(phone)". For example, a member shown as "Li(13800000000)" matches a
                // search for "138" or "Li". Whitespace-only text restores every member.
                if(etCircleSearch.getText().toString().trim()!=null&&!"".equals(etCircleSearch.getText().toString().trim())){
                    List<SchoolCircleMemberModel> newlist=new ArrayList<SchoolCircleMemberModel>();
                    for (SchoolCircleMemberModel model : oldlist) {
                        String contect=model.getDisplayName()+"("+model.getPhoneNum()+")";
                        if(contect.indexOf(etCircleSearch.getText().toString())!=-1){
                            newlist.add(model);
                        }
                    }
                    list.clear();
                    list.addAll(newlist);
                    adapter.notifyDataSetChanged();
                    if(list.size()==0){
                        Util.toastMsg("搜索无结果，请重新搜索！");
                    }
                }else{
                    list.clear();
                    list.addAll(oldlist);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        xlvcircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Before ticking an unselected member, this counts selections among the rows now
                // in list; with ten already ticked the tap is refused with a toast. Unticking is
                // never limited, so with ten ticked a tap on a ticked row still clears it.
                SchoolCircleMemberModel model=(SchoolCircleMemberModel)parent.getAdapter().getItem(position);
                if(!model.isSelect()){
                    int i=0;
                    for (SchoolCircleMemberModel m : list) {
                        if(m.isSelect()){
                            i++;
                        }
                    }
                    if(i > 9){
                        Util.toastMsg("成员群发数量请不要超过10个");
                        return;
                    }
                }
                model.setIsSelect(!model.isSelect());
                // Writes the same object back at the tapped position; the flag was already changed
                // on the shared model, which is what the adapter renders.
                list.set(position, model);
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void getData() {
        service.findSchoolCircleMemberList(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"), VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<SchoolCircleMemberBackModel>() {
                    @Override
                    public void success(SchoolCircleMemberBackModel schoolCircleMemberBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        if(schoolCircleMemberBackModel!=null&&"1000".equals(schoolCircleMemberBackModel.getCode())){
                            // An empty list is handled like a missing one: the lists keep their
                            // previous contents instead of being cleared.
                            if(schoolCircleMemberBackModel.getList()!=null&&schoolCircleMemberBackModel.getList().size()!=0){
                                list.clear();
                                oldlist.clear();
                                list.addAll(schoolCircleMemberBackModel.getList());
                                oldlist.addAll(schoolCircleMemberBackModel.getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Collects only members that are both ticked and in the currently shown list; a ticked member
     * hidden by the current filter is not included.
     */
    public void sendMEssage() {
        List<SchoolCircleMemberModel> sendlist=new ArrayList<SchoolCircleMemberModel>();
        for (SchoolCircleMemberModel model : list) {
            if(model.isSelect()){
                sendlist.add(model);
            }
        }
        dialogUtils.showSendMember(getActivity(),sendlist,this);
    }



    @Override
    public void onSendConfirm(String context, List<SchoolCircleMemberModel> sendlist) {
        dialogLoading.startLodingDialog();
        // Builds a comma-terminated id string; for members with ids 5 and 8 it becomes "5,8,", and
        // an empty sendlist sends "".
        String userInfoIds="";
        for (SchoolCircleMemberModel model : sendlist) {
            userInfoIds += model.getUserInfoId()+",";
        }
        service.sendMsgByCircleUsers(AuthUtil.getAuth(), userInfoIds, context,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<SchoolCircleMemberBackModel>() {
                    @Override
                    public void success(SchoolCircleMemberBackModel schoolCircleMemberBackModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        if(schoolCircleMemberBackModel!=null){
                            // Only code "1000" resets the selection; other codes just toast the
                            // description and keep the ticks so the user can retry.
                            if("1000".equals(schoolCircleMemberBackModel.getCode())){
                                Util.toastMsg(schoolCircleMemberBackModel.getDesc());
                                setSendEssage();
                            }else{
                                Util.toastMsg(schoolCircleMemberBackModel.getDesc());
                            }
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Unticks every member through oldlist, which also covers rows hidden by a filter, restores
     * the full list and scrolls to the top. Clearing the search text afterwards fires
     * afterTextChanged, whose empty branch refills list from oldlist once more.
     */
    public void setSendEssage() {
        for (SchoolCircleMemberModel m : oldlist) {
            m.setIsSelect(false);
        }
        list.clear();
        list.addAll(oldlist);
        adapter.notifyDataSetChanged();
        xlvcircle.setSelection(0);
        etCircleSearch.setText("");
    }
}
