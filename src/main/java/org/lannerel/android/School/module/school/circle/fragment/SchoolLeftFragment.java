/*
 * Shows the school circles returned by the web service in a list, filters them as the user types,
 * expands or collapses a circle on tap, and sends a typed message to a whole circle. Two lists
 * share the same circle objects: onlylist keeps the full response, and list holds what the adapter
 * is showing, so filtering only rewrites list and can always be undone from onlylist. The view
 * fields must be injected in onCreateView before initViews runs, because initViews wires the
 * adapter and search watcher to them and starts the first fetch. A send starts when the adapter
 * reports a send tap, which opens a confirm dialog whose callback issues the request.
 */
package org.lannerel.android.School.module.school.circle.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import org.lannerel.android.School.module.school.circle.adapter.SchoolCircleLeftAdapter;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleBackModel;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleMemberBackModel;
import org.lannerel.android.School.module.school.circle.model.SchoolCircleModel;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SchoolLeftFragment extends Fragment implements SchoolCircleLeftAdapter.OnContentClickListener,DialogUtils.OnSendGroupListener {
    @InjectView(R.id.xlv_circle)
    MyListView xlvcircle;
    @InjectView(R.id.et_circle_search)
    EditText etCircleSearch;
    SchoolCircleLeftAdapter adapter;
    /**
     * Backs the adapter and is only changed in place, so notifyDataSetChanged is enough for the
     * list view to see new contents.
     */
    List<SchoolCircleModel> list=new ArrayList<SchoolCircleModel>();
    /**
     * Full, unfiltered copy of the last successful response; the search filter reads from it and
     * never changes it.
     */
    List<SchoolCircleModel> onlylist=new ArrayList<SchoolCircleModel>();
    View convertView;
    DialogUtils dialogUtils;
    IWebService service;//接口变量
    DialogLoading dialog;//加载对话框

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_schoolcircle, null);
        // Must come before initViews, which dereferences xlvcircle and etCircleSearch.
        ButterKnife.inject(this, convertView);
        initViews();
        return convertView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is gone; a new onCreateView injects them
        // again.
        ButterKnife.reset(this);
    }

    private void initViews() {
        adapter = new SchoolCircleLeftAdapter(getActivity(), list);
        adapter.setContentClickListener(this);
        xlvcircle.setAdapter(adapter);
        dialogUtils = new DialogUtils();
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);
        dialog=new DialogLoading(getActivity());
        // The loading dialog stays up until the request below finishes; both its success and
        // failure callbacks stop it.
        dialog.startLodingDialog();
        getData();
        dialogUtils=new DialogUtils();
        etCircleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text restores the full list; anything else keeps
                // circles whose label "name(count)" contains the raw, untrimmed text. Example: a
                // circle named Math with 12 members gives "Math(12)", so typing "Ma" or "12" keeps
                // it, while " Ma" with a leading space does not, because trim only applies to the
                // emptiness test.
                if(etCircleSearch.getText().toString().trim()!=null&&!"".equals(etCircleSearch.getText().toString().trim())){
                    List<SchoolCircleModel> newlist=new ArrayList<SchoolCircleModel>();
                    for (SchoolCircleModel model : onlylist) {
                        String contect=model.getCircleName()+"("+model.getCircleMemberNum()+")";
                        if(contect.indexOf(etCircleSearch.getText().toString())!=-1){
                            newlist.add(model);
                        }
                    }
                    // The filtered result is copied into list rather than replacing it, because
                    // the adapter was built with this list object.
                    list.clear();
                    list.addAll(newlist);
                    adapter.notifyDataSetChanged();
                    // A non-empty query with no match leaves the list empty and tells the user to
                    // search again.
                    if(list.size()==0){
                        Util.toastMsg("搜索无结果，请重新搜索！");
                    }
                }else{
                    list.clear();
                    list.addAll(onlylist);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void getData() {
        service.findSchoolCircleList(AuthUtil.getAuth(), PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),new Callback<SchoolCircleBackModel>() {
                    @Override
                    public void success(SchoolCircleBackModel schoolCircleBackModel, Response response) {
                        dialog.stopLodingDialog();
                        // Only a non-null response with code "1000" and a non-null list updates
                        // the data; any other reply just closes the dialog and leaves the current
                        // lists as they were.
                        if(schoolCircleBackModel!=null&&"1000".equals(schoolCircleBackModel.getCode())){
                            if(schoolCircleBackModel.getList()!=null){
                                // Both lists are cleared and refilled, so calling this again
                                // does not duplicate circles.
                                list.clear();
                                onlylist.clear();
                                list.addAll(schoolCircleBackModel.getList());
                                onlylist.addAll(schoolCircleBackModel.getList());
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // Closes the dialog and shows the network error; any exception thrown
                        // while doing so is only printed, so it never propagates out of the
                        // callback.
                        try {
                            dialog.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onSendClick(SchoolCircleModel model) {
        // Opens the send dialog titled with the same "name(count)" label the filter matches on,
        // and passes the circle id so onSendConfirm later knows which circle to send to.
        dialogUtils.showSendGroup(getActivity(),model.getCircleName()+"("+model.getCircleMemberNum()+")",this,model.getSchoolCircleId());
    }

    @Override
    public void onTopClick(int position) {
        // The position indexes list, the currently filtered rows, so it matches what the user
        // tapped even while a search is active.
        SchoolCircleModel model=list.get(position);
        if(model.isShow()){
            model.setShow(false);
        }else{
            model.setShow(true);
        }
        // The show flag lives on the shared model object, so the expanded state survives filtering
        // and clearing the search.
        adapter.notifyDataSetChanged();
    }



    @Override
    public void onSendConfirm(String context, int id) {
        dialog.startLodingDialog();
        service.sendMsgBySchoolCircle(AuthUtil.getAuth(), id+"", context,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(),
                new Callback<SchoolCircleMemberBackModel>() {
                    @Override
                    public void success(SchoolCircleMemberBackModel schoolCircleMemberBackModel, Response response) {
                        dialog.stopLodingDialog();
                        // Both result codes just toast the server's description; a null response
                        // closes the dialog without any message.
                        if(schoolCircleMemberBackModel!=null){
                            if("1000".equals(schoolCircleMemberBackModel.getCode())){
                                Util.toastMsg(schoolCircleMemberBackModel.getDesc());
                            }else{
                                Util.toastMsg(schoolCircleMemberBackModel.getDesc());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        try {
                            // Same error handling as the list fetch: the dialog is closed first,
                            // and failures in reporting are only printed.
                            dialog.stopLodingDialog();
                            NetErrorUtil.tostError(retrofitError);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
