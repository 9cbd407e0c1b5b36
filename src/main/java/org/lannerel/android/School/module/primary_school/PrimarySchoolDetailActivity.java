/*
 * Shows the detail screen for one primary school. onCreate binds the views and calls initViews,
 * which reads the school type, id and image name from the launching intent, loads the header image
 * and requests the school detail. On success the response fills the name, view count and address,
 * then getContent builds the grid of action tiles and getSummary builds the summary rows from the
 * same response. Tile clicks open a map, a phone dialog, the discussion or memory screens, or
 * download the district map. Summary row clicks show long text in PrimarySchoolDetailInfoActivity
 * or in a dialog.
 */
package org.lannerel.android.School.module.primary_school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.FileHelper;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.DownFileUtils;
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.Dialog.DialogUtils;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.MyNewPicassoActivity;
import org.lannerel.android.School.module.discuss.DiscussActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolDetailContentAdapter;
import org.lannerel.android.School.module.primary_school.adapter.PrimarySchoolDetailSummaryAdapter;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolDetailVoModel;
import org.lannerel.android.School.module.primary_school.model.PrimarySchoolItemModel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PrimarySchoolDetailActivity extends BaseActivity {

    /**
     * The views below are filled by ButterKnife.inject in onCreate and are null until that call.
     */
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.iv_primary_detail_header)
    ImageView ivPrimaryDetailHeader;
    @InjectView(R.id.tv_primary_school_detail_name)
    TextView tvPrimarySchoolDetailName;
    @InjectView(R.id.tv_primary_school_detail_num)
    TextView tvPrimarySchoolDetailNum;
    @InjectView(R.id.tv_primary_detail_address)
    TextView tvPrimaryDetailAddress;
    @InjectView(R.id.mgv_primary_school)
    MyGridView mgvPrimarySchool;
    @InjectView(R.id.mlv_primary_school_detail)
    MyListView mlvPrimarySchoolDetail;

    /**
     * The three values come from the intent extras schoolId, schoolType and schoolImg, read in
     * initViews.
     */
    String schoolId;//学校ID
    String schoolType;//学校类别
    String schoolImg;//学校照片
    /**
     * Label arrays loaded from resources in initViews: content gives one grid tile per entry and
     * summary one list row per entry, and summary also supplies dialog titles on row clicks.
     */
    String[] content;
    String[] summary;

    PrimarySchoolDetailContentAdapter contentAdapter;
    PrimarySchoolDetailSummaryAdapter summaryAdpter;

    /**
     * colors and imgRes are read at the same index as content in getContent, so each must hold at
     * least as many entries as content.
     */
    int colors[] = new int[]{
            R.color.primary_one,
            R.color.primary_two,
            R.color.primary_three,
            R.color.primary_four,
            R.color.primary_five,
            R.color.primary_six
    };

    int imgRes[] = new int[]{
            R.drawable.img_primary_map,
            R.drawable.img_primay_phone,
            R.drawable.img_primary_discuss,
            R.drawable.img_primary_memory,
            R.drawable.img_primary_draw,
            R.drawable.img_primary_test
    };

    /**
     * Filled by getContent and getSummary after a successful response, then handed to the adapters
     * built over these same list objects.
     */
    List<PrimarySchoolDetailVoModel> contentList = new ArrayList<PrimarySchoolDetailVoModel>();

    List<PrimarySchoolDetailVoModel> summaryList = new ArrayList<PrimarySchoolDetailVoModel>();

    PrimarySchoolItemModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_primary_school_detail);
        // Must run after setContentView so the views exist, and before initViews, which writes to
        // them.
        ButterKnife.inject(this);

        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.primary_school_detail_title));
        ivAppEdit.setImageResource(R.drawable.img_primary_school_vs);

        // A missing extra leaves its field null, and these values go unchanged into the detail
        // request.
        schoolType = getIntent().getStringExtra("schoolType");
        schoolId = getIntent().getStringExtra("schoolId");
        schoolImg = getIntent().getStringExtra("schoolImg");

        content = getResources().getStringArray(R.array.primary_school_detail_content);
        summary = getResources().getStringArray(R.array.primary_school_detail_summary);

        // Only an exact empty string selects the placeholder; otherwise the name is appended to
        // the image host, and Picasso shows the error drawable if that load fails.
        if ("".equals(schoolImg)) {
            ivPrimaryDetailHeader.setImageResource(R.drawable.img_primary_school_hold);
        } else {
            Picasso.with(this).
                    load(AddressManager.getImgHost() + schoolImg).
                    error(R.drawable.img_home_commonwealdeflut).
                    into(ivPrimaryDetailHeader);
        }

        // Runs last so the request uses the type and id read above.
        getSchoolDetail();
    }

    /**
     * 获取小学详情
     */
    private void getSchoolDetail() {
        // The loading dialog opened here is closed first in both callbacks, whatever the outcome.
        dialogLoading.startLodingDialog();
        // The request carries the auth value, the school type and id, the device and release types
        // from the properties, and the app version name; the callback later gets the parsed result
        // or an error.
        service.getSchoolDetail(
                AuthUtil.getAuth(),
                schoolType,
                schoolId,
                PropertiesManager.get("deviceType"),
                PropertiesManager.get("releaseType"),
                VersionUtils.getInstance(PrimarySchoolDetailActivity.this).getVersionName(), new Callback<PrimarySchoolDetailModel>() {

                    @Override
                    public void success(PrimarySchoolDetailModel primarySchoolDetailModel, Response response) {
                        // Exceptions thrown while filling the views are printed and dropped, so
                        // the callback does not raise them.
                        try {
                            dialogLoading.stopLodingDialog();
                            // A null body closes the dialog and changes nothing else.
                            if (primarySchoolDetailModel != null) {
                                // Only code 1000 fills the screen; any other code shows the
                                // response's desc as a toast.
                                if ("1000".equals(primarySchoolDetailModel.getCode())) {
                                    // A success code with no vo leaves the name, count, address,
                                    // grid and list empty.
                                    if (primarySchoolDetailModel.getVo() != null) {
                                        PrimarySchoolDetailVoModel voModel = primarySchoolDetailModel.getVo();
                                        tvPrimarySchoolDetailName.setText(voModel.getShortName());
                                        // With a click count of 12 the text reads 浏览12次.
                                        tvPrimarySchoolDetailNum.setText("浏览" + voModel.getClickNum() + "次");
                                        tvPrimaryDetailAddress.setText(voModel.getAddress());
                                        // Both builders get the same vo, which supplies every
                                        // school value copied into the tiles and rows.
                                        getContent(voModel);
                                        getSummary(voModel);
                                    }
                                } else {
                                    Util.toastMsg(primarySchoolDetailModel.getDesc());
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            dialogLoading.stopLodingDialog();
                            NetErrorUtil.tostError(error);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取详情内容
     */
    private void getContent(PrimarySchoolDetailVoModel model) {
        // Builds one tile per content entry, and each tile copies the school's contact, location
        // and name fields from the response so its click handler needs nothing else.
        for (int i = 0; i < content.length; i++) {
            PrimarySchoolDetailVoModel voModel = new PrimarySchoolDetailVoModel();
            voModel.setImgRes(imgRes[i]);
            voModel.setSchoolContent(content[i]);
            voModel.setColorRes(colors[i]);
            voModel.setTel(model.getTel());
            voModel.setSchoolId(model.getSchoolId());
            voModel.setSchoolType(model.getSchoolType());
            voModel.setSchoolDistrictPath(model.getSchoolDistrictPath());
            voModel.setShortName(model.getShortName());
            voModel.setSchoolName(model.getSchoolName());
            voModel.setLat(model.getLat());
            voModel.setLng(model.getLng());
            voModel.setAddress(model.getAddress());
            voModel.setRegionAddressName(model.getRegionAddressName());

            // The check runs after the tile is built: the second-to-last entry is left out when
            // the district path is empty, and the last entry is dropped, ending the loop, when
            // paperCount equals the string 0.
            if (i == content.length - 2 && "".equals(model.getSchoolDistrictPath())) {
                continue;
            } else if (i == content.length - 1 && "0".equals(model.getPaperCount())) {
                break;
            }
            contentList.add(voModel);
        }

        contentAdapter = new PrimarySchoolDetailContentAdapter(PrimarySchoolDetailActivity.this, contentList);
        mgvPrimarySchool.setAdapter(contentAdapter);
        // Each click reads its tile from the adapter rather than from contentList, then picks the
        // action by the tile's index in content.
        mgvPrimarySchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PrimarySchoolDetailVoModel voModel = (PrimarySchoolDetailVoModel) parent.getAdapter().getItem(position);
                DialogUtils dialogUtils = new DialogUtils();
                Intent intent = new Intent();
                // Cases are keyed to the index in the content array; a skipped district map tile
                // shifts the later tiles back by one list position.
                int index = position;
                // For example, with six content entries and an empty district path, positions 0 to
                // 3 keep their index, and a click at position 4, which holds the last entry,
                // becomes index 5; no case handles 5, so that click does nothing.
                if (index >= content.length - 2 && "".equals(voModel.getSchoolDistrictPath())) {
                    index++;
                }
                // Indexes 0 to 4 have actions, and any higher index has none.
                switch (index) {
                    case 0://学校地图
                        intent.setClass(PrimarySchoolDetailActivity.this, PrimarySchoolMapActivity.class);
                        // The map screen receives the coordinates, the address and both names as
                        // separate extras.
                        intent.putExtra("lat", voModel.getLat());
                        intent.putExtra("lng", voModel.getLng());
                        intent.putExtra("address", voModel.getAddress());
                        intent.putExtra("shortName", voModel.getShortName());
                        intent.putExtra("name", voModel.getSchoolName());
                        startActivity(intent);
                        break;
                    case 1://拨打电话
                        // Index 1 passes the phone number to a text dialog titled 拨打电话 with the
                        // flag set to true.
                        dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getTel(), "拨打电话", true);
                        break;
                    case 2://学校讨论区
                        intent.setClass(PrimarySchoolDetailActivity.this, DiscussActivity.class);
                        intent.putExtra("intentType", 1);
                        // The discussion and memory screens get the whole tile as the extra model,
                        // so PrimarySchoolDetailVoModel has to be a type an intent extra can
                        // carry.
                        intent.putExtra("model", voModel);
                        startActivity(intent);
                        break;
                    case 3://学校回忆录
                        intent.setClass(PrimarySchoolDetailActivity.this, PrimarySchoolMemoryActivity.class);
                        intent.putExtra("model", voModel);
                        startActivity(intent);
                        break;
                    case 4://学区地图
                        // Index 4 downloads the district map from the image host into the cache
                        // subdirectory primary_school/img/ under the file name taken from the
                        // path, then opens it in MyNewPicassoActivity.
                        DownFileUtils.getInstance(PrimarySchoolDetailActivity.this).downFile(
                                PrimarySchoolDetailActivity.this,
                                AddressManager.getImgHost() + voModel.getSchoolDistrictPath(),
                                "primary_school/img/",
                                Util.getPathFileName(voModel.getSchoolDistrictPath()),
                                new DownFileUtils.DownLoadFileGet() {
                                    @Override
                                    public void fileExist() {
                                        Intent intent = new Intent(PrimarySchoolDetailActivity.this, MyNewPicassoActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("imgLocalPath", FileHelper.PATH_CACHE + "primary_school/img/" + Util.getPathFileName(voModel.getSchoolDistrictPath()));
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void getFile(File file) {
                                        // A null file opens nothing.
                                        if (file != null) {
                                            Intent intent = new Intent(PrimarySchoolDetailActivity.this, MyNewPicassoActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("imgLocalPath", file.getAbsolutePath());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }
                                });
                        break;
                }
            }
        });
    }


    /**
     * 获取学校概要
     */
    private void getSummary(PrimarySchoolDetailVoModel model) {
        // Builds one row per summary entry and adds every row, so list positions equal summary
        // indexes, which onItemClick relies on.
        for (int i = 0; i < summary.length; i++) {
            PrimarySchoolDetailVoModel voModel = new PrimarySchoolDetailVoModel();
            voModel.setSummaryName(summary[i]);
            // Indexes 0, 1, 5 and 6 put the value straight into summaryValue. Indexes 2, 3, 4, 7
            // and 8 set caseRight, leave summaryValue empty and keep the text in its own field for
            // onItemClick to read. Any index above 8 gets only its label.
            switch (i) {
                case 0://学校名称
                    voModel.setSummaryValue(model.getSchoolName());
                    break;
                case 1://初中
                    voModel.setSummaryValue(model.getMiddleSchool());
                    break;
                case 2://区域位置描述
                    voModel.setCaseRight(true);
                    voModel.setSummaryValue("");
                    voModel.setDistrictPositionsDesc(model.getDistrictPositionsDesc());
                    break;
                case 3://简介
                    voModel.setCaseRight(true);
                    voModel.setSummaryValue("");
                    voModel.setBriefIntroduction(model.getBriefIntroduction());
                    break;
                case 4://教学理念
                    voModel.setCaseRight(true);
                    voModel.setSummaryValue("");
                    voModel.setTeachingIdea(model.getTeachingIdea());
                    break;
                case 5://学校地址
                    voModel.setSummaryValue(model.getRegionAddressName());
                    break;
                case 6://建校时间
                    voModel.setSummaryValue(model.getBuildDt());
                    break;
                case 7://网址
                    voModel.setCaseRight(true);
                    voModel.setSummaryValue("");
                    voModel.setWebsite(model.getWebsite());
                    break;
                case 8://备注
                    voModel.setCaseRight(true);
                    voModel.setSummaryValue("");
                    voModel.setRemark(model.getRemark());
                    break;
            }
            summaryList.add(voModel);
        }

        // The summary list's click handling is attached to onItemClick through ButterKnife, not
        // here.
        summaryAdpter = new PrimarySchoolDetailSummaryAdapter(PrimarySchoolDetailActivity.this, summaryList);
        mlvPrimarySchoolDetail.setAdapter(summaryAdpter);
    }

    @OnClick({R.id.iv_app_back, R.id.tv_app_title, R.id.iv_app_edit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                // The back button sets result code 30 before closing, while tapping the title
                // closes with no result set.
                setResult(30);
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            case R.id.iv_app_edit:
                // The edit icon, which shows the compare drawable set in initViews, opens
                // PrimarySchoolCompareActivity with no extras.
                Intent intent = new Intent(PrimarySchoolDetailActivity.this, PrimarySchoolCompareActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Bound to the summary list. The switch uses the list position as the summary index, and rows
     * 0, 1, 5 and 6 do nothing.
     */
    @OnItemClick(R.id.mlv_primary_school_detail)
    public void onItemClick(AdapterView<?> parent,
                            View view, int position, long id) {
        PrimarySchoolDetailVoModel voModel = (PrimarySchoolDetailVoModel) parent.getAdapter().getItem(position);
        DialogUtils dialogUtils = new DialogUtils();
        // Built up front but only started when the text is long.
        Intent intent = new Intent(PrimarySchoolDetailActivity.this, PrimarySchoolDetailInfoActivity.class);
        switch (position) {
            case 2://区域位置描述
                // Text longer than 150 characters opens the info screen with the row label as
                // title, and 150 or fewer shows it in a dialog titled with the label; for example
                // a 200-character description opens the screen, a 150-character one the dialog.
                if (voModel.getDistrictPositionsDesc().length() > 150) {
                    intent.putExtra("title", summary[position]);
                    intent.putExtra("content", voModel.getDistrictPositionsDesc());
                    startActivity(intent);
                } else {
                    dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getDistrictPositionsDesc(), summary[position], false);
                }
                break;
            case 3://学校简介
                if (voModel.getBriefIntroduction().length() > 150) {
                    intent.putExtra("title", summary[position]);
                    intent.putExtra("content", voModel.getBriefIntroduction());
                    startActivity(intent);
                } else {
                    dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getBriefIntroduction(), summary[position], false);
                }
                break;
            case 4://教学理念
                if (voModel.getTeachingIdea().length() > 150) {
                    intent.putExtra("title", summary[position]);
                    intent.putExtra("content", voModel.getTeachingIdea());
                    startActivity(intent);
                } else {
                    dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getTeachingIdea(), summary[position], false);
                }
                break;
            case 7://网址
                // The website row differs only in the short case: the dialog is titled 打开网页 with
                // the flag true, as for the phone tile.
                if (voModel.getWebsite().length() > 150) {
                    intent.putExtra("title", summary[position]);
                    intent.putExtra("content", voModel.getWebsite());
                    startActivity(intent);
                } else {
                    dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getWebsite(), "打开网页", true);
                }
                break;
            case 8://备注
                if (voModel.getRemark().length() > 150) {
                    intent.putExtra("title", summary[position]);
                    intent.putExtra("content", voModel.getRemark());
                    startActivity(intent);
                } else {
                    dialogUtils.showText(PrimarySchoolDetailActivity.this, voModel.getRemark(), summary[position], false);
                }
                break;
        }
    }
}
