/*
 * Shows a list of training organisations with district, course and sort filters, keyword search,
 * pull-to-refresh paging and a grid of up to three flash-buy items. onCreateView binds the views,
 * opens the loading dialog and starts a single location request. Each usable fix stores its
 * coordinates and calls getTrainHome, which fills the district list, course tree, flash-buy grid
 * and first page of organisations. Later filter picks, searches and pulls all reload through
 * getTnstitutions, which sends the shared filter fields (regionCode, lovId, courseName,
 * sequenceType, sequence, lat, lng) as they stand at call time. getTrainHome's success handler and
 * the location listener check a bound view for null, because they can run after onDestroyView has
 * reset the fields.
 */
package org.lannerel.android.School.module.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.api.ZillaApi;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.file.SharedPreferenceService;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.Dialog.DialogLoading;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.discuss.model.DiscussSmartItemModel;
import org.lannerel.android.School.module.discuss.view.ChoosePopup;
import org.lannerel.android.School.module.flash_buy.FlashBuyActivity;
import org.lannerel.android.School.module.flash_buy.FlashBuyDetailActivity;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyModel;
import org.lannerel.android.School.module.main.fragment.adapter.TnstitutionsAdapter;
import org.lannerel.android.School.module.main.fragment.adapter.TrainFlashBugAdapter;
import org.lannerel.android.School.module.main.model.TnstitutionsListModel;
import org.lannerel.android.School.module.main.model.TnstitutionsTypeModel;
import org.lannerel.android.School.module.main.model.TrainChildrenModel;
import org.lannerel.android.School.module.main.model.TrainTypeModel;
import org.lannerel.android.School.module.main.model.TrainingHomeBackModel;
import org.lannerel.android.School.module.main.model.TrainingOrgType;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.mine.model.RegionItemModel;
import org.lannerel.android.School.module.mine.model.RegionModel;
import org.lannerel.android.School.module.train.MyLocationMapActivity;
import org.lannerel.android.School.module.train.TrainingOrgActivity;
import org.lannerel.android.School.util.AuthUtil;
import org.lannerel.android.School.webservice.IWebService;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrainFragment extends Fragment implements ChoosePopup.OnChooseListner ,ChoosePopup.OnCourseListner{

    @InjectView(R.id.tv_train_choose_district)
    TextView tvTrainChooseDistrict;
    @InjectView(R.id.tv_train_choose_course)
    TextView tvTrainChooseCourse;
    @InjectView(R.id.tv_train_choose_smart)
    TextView tvTrainChooseSmart;
    @InjectView(R.id.et_train_search)
    EditText etTrainSearch;
    @InjectView(R.id.im_train_search)
    ImageView imTrainSearch;
    @InjectView(R.id.rel_train)
    PullToRefreshLayout relTrain;
    @InjectView(R.id.xlv_train)
    PullableListView xlvTrain;
    @InjectView(R.id.ll_train_choose)
    LinearLayout llTrainChoose;
    @InjectView(R.id.tv_adress)
    TextView tvAdress;
    @InjectView(R.id.tv_changelocation)
    TextView tvChangelocation;
    @InjectView(R.id.mgv_flashbuy)
    MyGridView mgvflash;

    View convertView;
    IWebService service;
    DialogLoading dialogLoading;
    TnstitutionsAdapter adapter;
    TrainFlashBugAdapter flashbuyadapter;
    ChoosePopup chooseRistrictPopup;
    ChoosePopup chooseCoursePopup;
    ChoosePopup chooseSmartPopup;

    /**
     * Backs the district popup. After a load, index 0 is the added "all districts" entry and the
     * server regions follow it.
     */
    List<RegionItemModel> regionList = new ArrayList<>();
    /**
     * Sort options built once from R.array.train_smart. onSmartChoose maps them to request values
     * by their label text.
     */
    List<DiscussSmartItemModel> smartList = new ArrayList<>();
    /**
     * Course categories, each with a children list, shown by the course popup. onPopwinDis reads
     * index 0 as the default label.
     */
    List<TrainTypeModel> traintypeList = new ArrayList<>();
    /**
     * Rows passed to TnstitutionsAdapter in initViews. It is only changed in place (clear, addAll)
     * and then announced with notifyDataSetChanged.
     */
    List<TnstitutionsListModel> tnstitutionsList = new ArrayList<>();
    private String cityCode = "";
    /**
     * Recomputed from the row count in getTnstitutions before every request.
     */
    int currentPage = 1;
    /**
     * Page size sent to the server. A page shorter than this turns off pull-up load-more.
     */
    int pageSize = 20;
    /**
     * Filter and sort values sent with every organisation request. The popup callbacks change them
     * and then reload page 1.
     */
    String lovId ="";
    String regionCode="";
    String courseName="";
    String sequenceType="";
    String sequence;
    /**
     * Row count of the last page received, compared with pageSize to decide whether pull-up stays
     * enabled.
     */
    int size ;
    String smartArr[];


    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Coordinates as the strings sent to the server. They are set by the location listener, or by
     * onActivityResult after a manual choice.
     */
    String lat;
    String lng;
    /**
     * Becomes true on the first location callback. Until then, tapping change-location does
     * nothing.
     */
    boolean islocation;
    /**
     * Set to 200 by onActivityResult so that the next location fix does not overwrite a manually
     * chosen location. The listener then puts it back to 0.
     */
    int CHANGELOCATION;


    /**
     * Flash-buy items shown in mgvflash. getTrainHome appends at most three of them.
     */
    List<FlashBuyItemModel> list =new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        convertView=inflater.inflate(R.layout.fragment_train, null);
        // Must come before initViews, which uses the injected fields.
        ButterKnife.inject(this, convertView);

        dialogLoading = new DialogLoading(getActivity());
        // The dialog opened here is closed by getTrainHome's success or failure callback once the
        // first location fix has triggered it.
        dialogLoading.startLodingDialog();
        service = ZillaApi.NormalRestAdapter.create(IWebService.class);

        // getTrainHome, which is called from the location callback, relies on the adapters that
        // initViews creates.
        intLocation();
        initViews();

        return convertView;
    }

    private void intLocation() {
        mLocationClient = new LocationClient(getActivity());     //声明LocationClient类
        // Options are applied before registerLocationListener and start, so the first request
        // already uses them.
        initLocation();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        //定位
        mLocationClient.start();
    }

    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // With a span of 0, a start yields one fix and therefore at most one getTrainHome call.
        int span=0;
        option.setScanSpan(span);//0即仅定位一次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Wraps the fragment's lists in adapters and attaches the grid, search, text and refresh
     * handlers; it requests no data itself.
     */
    private void initViews(){

        adapter = new TnstitutionsAdapter(getActivity(), tnstitutionsList);
        xlvTrain.setAdapter(adapter);

        flashbuyadapter=new TrainFlashBugAdapter(getActivity(),list);
        mgvflash.setAdapter(flashbuyadapter);

        mgvflash.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped item from the grid's adapter by position and sends its scene id
                // and picture path as the extras "modelid" and "picturepath".
                FlashBuyItemModel model = (FlashBuyItemModel) parent.getAdapter().getItem(position);
                Intent intent=new Intent(getActivity(), FlashBuyDetailActivity.class);
                intent.putExtra("modelid",model.getCourseSceneId());
                intent.putExtra("picturepath",model.getPicture());

                getActivity().startActivity(intent);
            }
        });


        //获取智能排序
        smartArr = getResources().getStringArray(R.array.train_smart);
        // Each label becomes an unselected model, kept in resource order, so popup positions match
        // the array indexes.
        for (int i =0; i < smartArr.length; i++){
            DiscussSmartItemModel model = new DiscussSmartItemModel();
            model.setName(smartArr[i]);
            model.setIsSelected(false);
            smartList.add(model);
        }

        imTrainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box again on tap. An empty keyword only shows a toast asking for one;
                // any other keyword reloads page 1 with it.
                courseName = etTrainSearch.getText().toString();
                if (courseName != null && !courseName.equals(""))
                    getTnstitutions(false);
                else
                    Util.toastMsg("请输入搜索关键词");
            }
        });
        etTrainSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }



            @Override
            public void afterTextChanged(Editable s) {
                // Keeps courseName in step with the box, so a pull-to-refresh after clearing the
                // text sends no keyword even without a tap on search.
                courseName = etTrainSearch.getText().toString();
            }
        });


        relTrain.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Pull-down reloads page 1 and pull-up asks for the next page. The header and
                // footer are closed as soon as the request is sent, and the loading dialog in
                // getTnstitutions covers the wait.
                getTnstitutions(false);
                relTrain.refreshFinish();

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getTnstitutions(true);
                relTrain.loadmoreFinish();
            }
        });
    }
    /**
     * Loads the first screen in one call, using lat and lng from the location listener plus the
     * device type, release type and app version sent with every request here.
     */
    private void getTrainHome(){
        service.toTrainingOrgHome(AuthUtil.getAuth(), lat, lng, cityCode, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<TrainingHomeBackModel>() {
                    @Override
                    public void success(TrainingHomeBackModel trainingHomeBackModel, Response response) {
                        // The dialog is stopped before the null check, so it closes even if the
                        // view has already been destroyed.
                        dialogLoading.stopLodingDialog();
                        // relTrain is null once ButterKnife.reset has run, which means the view
                        // went away while the request was in flight.
                        if (relTrain == null)
                            return;
                        // Only a response whose code equals "1000" is applied. Any other response
                        // is ignored apart from closing the dialog.
                        if (trainingHomeBackModel != null && "1000".equals(trainingHomeBackModel.getCode())) {
                            if(trainingHomeBackModel.getRegionAddressList()!= null){
                                regionList.clear();
                                // The "all districts" entry is inserted right after clear, so
                                // server regions start at index 1, which matches the positions
                                // onRegionChoose receives.
                                RegionItemModel regionItemModel = new RegionItemModel();
                                regionItemModel.setRegionName("全部商区");
                                regionList.add(0,regionItemModel);
                                regionList.addAll(trainingHomeBackModel.getRegionAddressList());
                            }
                            if (trainingHomeBackModel.getLovList()!= null){
                                // The "all courses" entry goes to index 0, ahead of the server
                                // categories.
                                TrainTypeModel trainItemModel = new TrainTypeModel();
                                trainItemModel.setLovName("全部课程");
                                traintypeList.add(0, trainItemModel);
                                traintypeList.addAll(trainingHomeBackModel.getLovList());
                            }

                            // Takes at most the first three scenes: a list of five adds items 0, 1
                            // and 2, and a list of two adds both.
                            if(trainingHomeBackModel.getCourseSceneList()!=null&&trainingHomeBackModel.getCourseSceneList().size()!=0){
                                // 最多显示前三个
                                for (int i = 0; i < 3 && i < trainingHomeBackModel.getCourseSceneList().size(); i++) {
                                    list.add(trainingHomeBackModel.getCourseSceneList().get(i));
                                }
                                flashbuyadapter.notifyDataSetChanged();
                            }

                            if (trainingHomeBackModel.getTrainingOrgList() != null) {
                                // Same rule as paging: 20 rows with pageSize 20 leave pull-up on,
                                // while 12 rows turn it off because no further page is expected.
                                size=trainingHomeBackModel.getTrainingOrgList().size();
                                if (size < pageSize)
                                    relTrain.setCanPullUp(false);
                                else
                                    relTrain.setCanPullUp(true);
                                // Appended to whatever rows the list already holds.
                                tnstitutionsList.addAll(trainingHomeBackModel.getTrainingOrgList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // An exception from closing the dialog or from showing the error toast is
                        // printed instead of propagating out of the callback.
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
     * Asks for page 1 with three selling scenes and appends them to the flash-buy grid.
     */
    private void getFlashbuy(){
        service.findCourseSceneSelling(
                AuthUtil.getAuth(),
                1,3,
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<FlashBuyModel>() {
                    @Override
                    public void success(FlashBuyModel flashBuyModel, Response response) {
                        // Applied only when the code equals "1000" and the list is non-empty. The
                        // first three entries are then appended in order.
                        if (flashBuyModel != null && "1000".equals(flashBuyModel.getCode())){
                            if (flashBuyModel.getList() != null &&flashBuyModel.getList().size()!=0) {
                                list.add(flashBuyModel.getList().get(0));
                                list.add(flashBuyModel.getList().get(1));
                                list.add(flashBuyModel.getList().get(2));
                                flashbuyadapter.notifyDataSetChanged();
                            }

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
    //获取机构
    private void getTnstitutions(final boolean isMore){
        // Opens the dialog only when it is not already showing, so a refresh during a load does
        // not start a second one.
        if (!dialogLoading.isLoading())
            dialogLoading.startLodingDialog();
        // The next page comes from the rows held: 40 rows give 40/20+1 = 3, and 45 rows also give
        // 3 because of integer division. A fresh load overrides this with page 1 and re-enables
        // pull-up until the response decides.
        currentPage = tnstitutionsList.size() / pageSize + 1;
        if (!isMore){
            currentPage = 1;
            relTrain.setCanPullUp(true);
        }
        // Every filter field is sent as it is at call time, so callers assign regionCode, lovId,
        // sequenceType, sequence or courseName before calling.
        service.findTrainingOrgList(
                AuthUtil.getAuth(),currentPage,pageSize,sequenceType,
                sequence,courseName,cityCode,regionCode
                ,lovId,lat,lng,PropertiesManager.get("deviceType"),PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<TnstitutionsTypeModel>() {

                    @Override
                    public void success(TnstitutionsTypeModel tnstitutionsTypeModel, Response response) {
                        dialogLoading.stopLodingDialog();
                        // Any exception raised while applying the response is caught and dropped,
                        // which leaves the rows shown before.
                        try {
                            if (tnstitutionsTypeModel!= null) {
                                if ("1000".equals(tnstitutionsTypeModel.getCode())) {
                                    if (tnstitutionsTypeModel.getList()!= null) {
                                        // On a fresh load, old rows are cleared only once the
                                        // response arrives, so they stay visible while waiting;
                                        // load-more keeps them and appends.
                                        if (!isMore){
                                            tnstitutionsList.clear();
                                        }
                                        // A full page keeps pull-up on. A short or empty page
                                        // turns it off.
                                        size=tnstitutionsTypeModel.getList().size();
                                        if (size < pageSize)
                                            relTrain.setCanPullUp(false);
                                        else
                                            relTrain.setCanPullUp(true);
                                        tnstitutionsList.addAll(tnstitutionsTypeModel.getList());
                                        adapter.notifyDataSetChanged();
                                        // An empty first page shows a no-results toast; an empty
                                        // load-more keeps the rows from earlier pages.
                                        if(tnstitutionsTypeModel.getList().size()==0 && !isMore){
                                            tnstitutionsList.clear();
                                            adapter.notifyDataSetChanged();
                                            Util.toastMsg("搜索无结果");
                                            return;
                                        }

                                    } else {
                                        // A code of "1000" with a null list clears a fresh load,
                                        // shows the server's desc text and stops further
                                        // load-more.
                                        if (!isMore){
                                            tnstitutionsList.clear();
                                        }

                                        Util.toastMsg(tnstitutionsTypeModel.getDesc());
                                        relTrain.setCanPullUp(false);
                                    }
                                } else {
                                    // Any other code clears a fresh load and shows desc, while
                                    // pull-up stays as it was.
                                    if (!isMore){
                                        tnstitutionsList.clear();
                                    }
                                    Util.toastMsg(tnstitutionsTypeModel.getDesc());
                                }
                                // One refresh covers both error branches above. The list branch
                                // has already notified the adapter.
                                adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {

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
     * Fetches the course categories on their own. Here the code is compared as a number, whereas
     * the other callbacks compare it with the string "1000".
     */
    private void getTrainType() {
        service.findTrainingOrgType(
                AuthUtil.getAuth(),
                PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<TrainingOrgType>() {
                    @Override
                    public void success(TrainingOrgType trainingOrgType, Response response) {
                        if (trainingOrgType != null && trainingOrgType.getCode() == 1000) {
                            if (trainingOrgType.getList() != null) {
                                TrainTypeModel trainItemModel = new TrainTypeModel();
                                trainItemModel.setLovName("全部课程");
                                traintypeList.add(0, trainItemModel);
                                traintypeList.addAll(trainingOrgType.getList());
                            }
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
     * Rebuilds the district list for cityCode with the same "all districts" entry at index 0 that
     * getTrainHome adds.
     */
    private void getRegion(){
        service.getRegionAddress(
                AuthUtil.getAuth(),
                cityCode,PropertiesManager.get("deviceType"),PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(getActivity()).getVersionName(), new Callback<RegionModel>() {
                    @Override
                    public void success(RegionModel regionModel, Response response) {
                        if (regionModel != null && "1000".equals(regionModel.getCode())) {
                            if(regionModel.getList() != null) {
                                regionList.clear();
                                RegionItemModel regionItemModel = new RegionItemModel();
                                regionItemModel.setRegionName("全部商区");
                                regionList.add(0,regionItemModel);
                                regionList.addAll(regionModel.getList());
                            }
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields, which is why later callbacks can find relTrain or
        // tvAdress null.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_train_choose_district,R.id.tv_train_choose_course,R.id.tv_train_choose_smart
            ,R.id.tv_fragment_moreactivity,R.id.tv_changelocation})
    void oncilk(View view){
        // A 1080 x 1920 window gives popups 1050 wide and 960 tall. Height is used only when a
        // popup is first built, while width is reapplied on every tap.
        int width = WindowsUtil.getInstance(getActivity()).getWindowX() - 30;
        int height = WindowsUtil.getInstance(getActivity()).getWindowY() /2;

        switch (view.getId()){

            case R.id.tv_fragment_moreactivity:
                Intent i=new Intent(getActivity(),FlashBuyActivity.class);
                startActivity(i);
                break;

            case R.id.tv_train_choose_district:
                // Each popup is built on first tap and reused after that. Later taps refresh its
                // list, width and type and register this fragment as callback again before
                // switchMenu is called with llTrainChoose.
                if (chooseRistrictPopup == null)
                    chooseRistrictPopup = new ChoosePopup(getActivity(),regionList,width,height,1);
                else {
                    chooseRistrictPopup.setList(regionList);
                    chooseRistrictPopup.setWidth(width);
                    chooseRistrictPopup.setType(1);
                }
                chooseRistrictPopup.setChooseCallBack(this);
                chooseRistrictPopup.switchMenu(llTrainChoose);
                break;

            case R.id.tv_train_choose_course:
                if (chooseCoursePopup == null)
                    chooseCoursePopup = new ChoosePopup(getActivity(),traintypeList,width,height,4);
                else {
                    chooseCoursePopup.setList(traintypeList);
                    chooseCoursePopup.setWidth(width);
                    chooseCoursePopup.setType(4);
                }
                chooseCoursePopup.setChooseCallBack(this);
                // Only the course popup is also given this fragment as its OnCourseListner.
                chooseCoursePopup.setOnCourseListner(this);
                chooseCoursePopup.switchMenu(llTrainChoose);
                break;

            case R.id.tv_train_choose_smart:
                if (chooseSmartPopup == null)
                    chooseSmartPopup = new ChoosePopup(getActivity(),smartList,width,height,3);
                else {
                    chooseSmartPopup.setList(smartList);
                    chooseSmartPopup.setWidth(width);
                    chooseSmartPopup.setType(3);
                }
                chooseSmartPopup.setChooseCallBack(this);
                chooseSmartPopup.switchMenu(llTrainChoose);
                break;

            case R.id.tv_changelocation:

                // The map screen opens only after the first location callback has set islocation.
                // The request code is 2, and onActivityResult decides by result code.
                if (islocation){
                    Intent intent = new Intent(getActivity(), MyLocationMapActivity.class);
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

    @Override
    public void onRegionChoose(int position) {
        // Position indexes regionList directly, so 0 is the added "all districts" entry. The
        // region shown and sent afterwards comes from reginitem.
        if (position == 0)
            regionCode="";
        chooseRistrictPopup.dismissPopup();
        RegionItemModel reginitem = regionList.get(position);
        // All flags are cleared first so that only the picked entry stays marked when the list is
        // handed back to the popup.
        resetRegions();
        reginitem.setIsSelect(true);
        chooseRistrictPopup.setList(regionList);
        tvTrainChooseDistrict.setText(reginitem.getRegionName());
        regionCode=reginitem.getRegionCode();
        getTnstitutions(false);
    }

    @Override
    public void onSchoolChoose(int position) {
        // Marks the tapped top-level category. Index 0 ("all courses") closes the popup, while
        // other indexes leave it open so a child can be picked.
        resetCourse();
        traintypeList.get(position).setSelect(true);
        chooseCoursePopup.setList(traintypeList);
        if (position == 0){
            chooseCoursePopup.dismissPopup();
        }

    }

    @Override
    public void onCourseChoose(int fposition, int position) {
        chooseCoursePopup.dismissPopup();
        // Position 0 selects the category itself, and position n selects child n-1: position 2
        // takes getChildrenList().get(1) for both the label and lovId.
        TrainTypeModel trainitem =traintypeList.get(fposition);
        if (position != 0){
            tvTrainChooseCourse.setText(trainitem.getChildrenList().get(position -1).getLovName());
            lovId=trainitem.getChildrenList().get(position -1).getLovId()+"";
        }
        else{
            tvTrainChooseCourse.setText(trainitem.getLovName());
            lovId=trainitem.getLovId()+"";
        }
        getTnstitutions(false);
    }

    @Override
    public void onPopwinDis() {
        // Returns to the "all courses" state by clearing the marks, showing entry 0's label,
        // emptying lovId and reloading page 1. traintypeList must already be loaded, because
        // get(0) is read.
        resetCourse();
        chooseCoursePopup.setList(traintypeList);
        tvTrainChooseCourse.setText(traintypeList.get(0)
                .getLovName());
        lovId="";
        getTnstitutions(false);
    }

    @Override
    public void onSmartChoose(int position) {
        chooseSmartPopup.dismissPopup();
        // The sort is chosen by matching label text, so these literals must match
        // R.array.train_smart exactly. A label that matches none keeps the previous sequenceType
        // and sequence.
        DiscussSmartItemModel model = smartList.get(position);
        resetSmart();
        model.setIsSelected(true);
        chooseSmartPopup.setList(smartList);
        tvTrainChooseSmart.setText(model.getName());
        // This branch empties sequenceType but leaves sequence as it was.
        if (model.getName().equals("智能排序")){
            sequenceType="";
        }
        else if(model.getName().equals("离我最近")){
            sequenceType="DISTANCE";
            sequence="DESC";
        }
        else if(model.getName().equals("评论最高")){
            sequenceType="STAR_EVALUATE_NUM";
            sequence="DESC";
        }
        else if(model.getName().equals("人气最高")){
            sequenceType="STAR_EVALUATE_NUM";
            sequence="DESC";
        }
        else if(model.getName().equals("最新点评")){
            sequenceType="LAST_APPRAISE_DT";
            sequence="DESC";
        }
        getTnstitutions(false);

    }

    /**
     * Each reset helper clears every selection flag in its list, so only the entry marked
     * afterwards shows as selected.
     */
    private void resetRegions(){
        for (int i =0; i < regionList.size(); i++){
            regionList.get(i).setIsSelect(false);
        }
    }

    private void resetSmart(){
        for (int i =0; i < smartList.size(); i++){
            smartList.get(i).setIsSelected(false);
        }
    }
    private void resetCourse(){
        for (int i =0; i < traintypeList.size(); i++){
            traintypeList.get(i).setSelect(false);
        }
    }

    @OnItemClick(R.id.xlv_train)
    public void onItemClick(AdapterView<?> parent, View view, int position ,long id){
        // Reads the organisation from the list's adapter by position and passes its id as the
        // extra "TrainingOrgId".
        TnstitutionsListModel moudel = (TnstitutionsListModel) parent.getAdapter().getItem(position);
        Intent intent =new Intent(getActivity(),TrainingOrgActivity.class);
        intent.putExtra("TrainingOrgId",moudel.getTrainingOrgId());
        getActivity().startActivity(intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. A CHANGELOCATION result reads the address
        // and coordinates saved in shared preferences and reloads page 1 with them.
        switch (resultCode) {
            case MyLocationMapActivity.CHANGELOCATION:
                // Makes the next location fix skip once, so that it does not replace this manual
                // choice.
                CHANGELOCATION=200;
                tvAdress.setText(SharedPreferenceService.getInstance().get("trainAddress",""));
                lat =SharedPreferenceService.getInstance().get("trainLatStr","");
                lng = SharedPreferenceService.getInstance().get("trainLonStr","");
                getTnstitutions(false);
                break;
        }
    }


    /**
     * Receives fixes from mLocationClient and turns the first usable one into the home-screen
     * load.
     */
    public class  MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Set before the view check, so change-location becomes usable even if the fix arrives
            // after the view is gone.
            islocation =true;
            if (tvAdress != null){
                if(CHANGELOCATION==200){
                    CHANGELOCATION=0;

                }else {
                    double Llat = bdLocation.getLatitude();
                    double Llng = bdLocation.getLongitude();

                    // Coordinates are saved under the keys that onActivityResult reads, so a
                    // manual location and a fix both feed lat and lng the same way.
                    SharedPreferenceService.getInstance().put("trainLatStr", Llat + "");
                    SharedPreferenceService.getInstance().put("trainLonStr", Llng + "");

                    // Without address text, lat and lng are sent as "0" and the user is asked to
                    // locate manually, while the preferences still hold the fix.
                    if(bdLocation.getAddress().address!=null){
                        SharedPreferenceService.getInstance().put(
                                "trainAddress", Util.getAdress(bdLocation.getAddress().address)+"");
                        tvAdress.setText(Util.getAdress(bdLocation.getAddress().address));
                        lat = Llat + "";
                        lng = Llng + "";

                    }else {
                        lat = "0";
                        lng = "0";
                        tvAdress.setText("定位失败，请手动定位");
                    }
                    // Runs for every fix that passes the checks above, and this is what performs
                    // the initial load and closes the loading dialog.
                    getTrainHome();
                }
            }
        }
    }
}
