/*
 * Shows the details of one flash-buy course and lets the user start a purchase. On creation it
 * reads a model id and a fallback picture path from the launching intent, asks the service for the
 * detail and, on a usable reply, fills the screen in setData. setData chooses video or picture
 * artwork, price and stock texts, the buy button state from the sell status, and a picture grid
 * capped at four items. onClick then reads the model and the picture lists that setData stored, so
 * those actions only have data once the detail has loaded.
 */
package org.lannerel.android.School.module.flash_buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.api.NetErrorUtil;
import com.alvitia.android.zillacore.libzilla.file.AddressManager;
import com.alvitia.android.zillacore.libzilla.file.PropertiesManager;
import com.alvitia.android.zillacore.libzilla.ui.MyListView;
import com.alvitia.android.zillacore.libzilla.util.LoginUtils;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.flash_buy.adapter.FlashBuyDetilAdressAdapter;
import org.lannerel.android.School.module.flash_buy.adapter.FlashBuyDetilPicAdapter;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyDetilModel;
import org.lannerel.android.School.module.flash_buy.model.FlashBuyItemModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.view.MyGridView;
import org.lannerel.android.School.module.train.TrainingDescPicActivity;
import org.lannerel.android.School.module.train.TrainingPicDescActivity;
import org.lannerel.android.School.module.train.VideoPlayActivity;
import org.lannerel.android.School.module.train.moudel.trainingOrgPicturesMoudel;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FlashBuyDetailActivity extends BaseActivity {
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.im_buyvideo_base)
    ImageView imBuyvideoBase;
    @InjectView(R.id.im_buyvideo_operation)
    ImageView imBuyvideoOperation;
    @InjectView(R.id.fl_buydetil_video)
    FrameLayout flBuydetilVideo;
    @InjectView(R.id.tv_flash_buy_old_price)
    TextView tvFlashBuyOldPrice;
    @InjectView(R.id.tv_flash_buy_now_price)
    TextView tvFlashBuyNowPrice;
    @InjectView(R.id.tv_flash_buy_do)
    TextView tvFlashBuyDo;
    @InjectView(R.id.tv_buy_title)
    TextView tvBuyTitle;
    @InjectView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @InjectView(R.id.tv_buy_age)
    TextView tvBuyAge;
    @InjectView(R.id.mlv_bug_adress)
    MyListView mlvBugAdress;
    @InjectView(R.id.rl_buy_detil)
    RelativeLayout rlBuyDetil;
    @InjectView(R.id.mgv_buy_pic)
    MyGridView mgvBuyPic;
    @InjectView(R.id.tv_buydetil_picnum)
    TextView tvBuydetilPicnum;
    @InjectView(R.id.rl_buydetil_allpic)
    RelativeLayout rlBuydetilAllpic;
    @InjectView(R.id.ll_flashbuy_detil)
    LinearLayout llFlashbuyDetil;
    @InjectView(R.id.tv_flash_buy_unit_before)
    TextView tvFlashBuyUnitBefore;
    @InjectView(R.id.tv_flash_buy_now_company)
    TextView tvFlashBuyNowCompany;
    @InjectView(R.id.tv_falshbuy_require)
    TextView tvFalshbuyRequire;
    @InjectView(R.id.ll_train_line)
    LinearLayout llTrainLine;
    @InjectView(R.id.tv_flash_buydetil_storage)
    TextView tvFlashBuydetilStorage;

    /**
     * Adapter for the list of training addresses, created only when the loaded detail has an
     * organisation list.
     */
    FlashBuyDetilAdressAdapter adressadapter;
    /**
     * Adapter for the picture grid; it is fed the capped list in picture, not the full one.
     */
    FlashBuyDetilPicAdapter    picadapter;
    /**
     * The loaded detail; it stays null until the request succeeds with code "1000" and a non-null
     * vo.
     */
    FlashBuyItemModel          model;
    /**
     * Full picture list, passed to the all-pictures screen.
     */
    List<trainingOrgPicturesMoudel> pictures;
    /**
     * At most the first four pictures; grid positions index into this list.
     */
    List<trainingOrgPicturesMoudel> picture;

    /**
     * True only when the sell status is "selling" and the stock text is not "0"; the buy button
     * does nothing while it is false.
     */
    boolean ISCANBUY;

    /**
     * Model id taken from the intent and sent to the detail request; it stays null when the extra
     * is absent.
     */
    String oldmodelid;
    /**
     * Picture path from the intent, copied into the model and shown when the course has no video.
     */
    String picturepath;

    /**
     * ButterKnife.inject must follow setContentView, since the binder needs the inflated views,
     * and initViews then uses those fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_flashbuydetil);
        ButterKnife.inject(this);
        initViews();
    }

    private void initViews() {
        tvAppTitle.setText(getResources().getString(R.string.flash_buy_detail_title));

        // The extra is first checked for presence, then read as a String.
        if (getIntent().getSerializableExtra("modelid") != null) {
            oldmodelid = getIntent().getStringExtra("modelid");
        }
        if (getIntent().getSerializableExtra("picturepath") != null) {
            picturepath = getIntent().getStringExtra("picturepath");
        }
        // The loading dialog is stopped at the end of setData. On failure, a non-"1000" code
        // or a null vo, it is stopped and the content stays hidden.
        dialogLoading.startLodingDialog();
        // The request carries the auth value, the model id and the device type, release type and
        // version name, so the server sees which client is asking.
        service.findCourseSceneDetail(AuthUtil.getAuth(), oldmodelid,
                                      PropertiesManager.get("deviceType"),
                                      PropertiesManager.get("releaseType"),
                                      VersionUtils.getInstance(this).getVersionName(),
                                      new retrofit.Callback<FlashBuyDetilModel>() {
                                          @Override
                                          public void success(FlashBuyDetilModel flashBuyDetilModel,
                                                              Response response) {
                                              if (flashBuyDetilModel != null) {
                                                  // Only code "1000" counts as a usable answer. Any
                                                  // other code just closes the loading dialog.
                                                  if ("1000".equals(flashBuyDetilModel.getCode())) {
                                                      if (flashBuyDetilModel.getVo() != null) {
                                                          model = flashBuyDetilModel.getVo();
                                                          // The request's reply does not supply the list
                                                          // picture, so the path handed over by the caller is
                                                          // set on the model before setData reads it.
                                                          model.setPicture(picturepath);
                                                          setData();
                                                          return;
                                                      }
                                                  }
                                              }
                                              dialogLoading.stopLodingDialog();
                                          }

                                          // A failure closes the loading dialog and shows why it
                                          // failed.
                                          @Override public void failure(RetrofitError error) {
                                              dialogLoading.stopLodingDialog();
                                              NetErrorUtil.tostError(error);
                                          }
                                      });
    }

    private void setData() {
        // An empty video path means there is no video: the play overlay is hidden and the fallback
        // picture is loaded instead of the video's cover image.
        if (model.getVideoPath().equals("")) {
            imBuyvideoOperation.setVisibility(View.INVISIBLE);
            Picasso.with(this)
                   .load(AddressManager.getImgHost() + model.getPicture())
                   .placeholder(R.drawable.img_home_commonwealdeflut)
                   .error(R.drawable.img_home_commonwealdeflut)
                   .into(imBuyvideoBase);
        } else {
            Picasso.with(this)
                   .load(AddressManager.getImgHost() + model.getVideoImgPath())
                   .placeholder(R.drawable.img_home_commonwealdeflut)
                   .error(R.drawable.img_home_commonwealdeflut)
                   .into(imBuyvideoBase);
            // Only in the video case does the overlay get a listener, which opens the player with
            // the video path.
            imBuyvideoOperation.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    Intent vintent = new Intent(FlashBuyDetailActivity.this, VideoPlayActivity.class);
                    vintent.putExtra("path", model.getVideoPath());
                    startActivity(vintent);
                }
            });
        }
        // A whole price drops its decimals, e.g. "99.0" parses to 99.0, (int) gives 99, which
        // equals it, so the label shows 99; "99.5" fails the test and shows 99.5 followed by the
        // currency text.
        float price = Float.parseFloat(model.getUnitPrice());
        if ((int) price == price) {
            tvFlashBuyOldPrice.setText("原价:" + (int) price);
        } else {
            tvFlashBuyOldPrice.setText("原价:" + price + "元");
        }
        // Total, stock and unpaid counts are set here and may be overwritten below for sold-out or
        // expired items.
        tvFlashBuydetilStorage.setText("共" + model.getTotalNum() + "份 库存" + model
                .getStockNum() + "份 " + model.getUnpaidNum() + "人未付款");
        // The current price is set before the status checks so that a status branch can replace
        // it, as "lastTwoDays" does with a question mark.
        tvFlashBuyNowPrice.setText(model.getCurrentPrice());
        // The status checks are separate ifs over distinct strings, so at most one of them
        // applies; an unknown status leaves the default texts and colours and ISCANBUY false.
        if ("lastTwoDays".equals(model.getSellStatus())) {
            tvFlashBuyDo.setText("即将开始");
            tvFlashBuyNowPrice.setText("？");
            tvFlashBuyNowCompany.setText("敬请期待");
            tvFlashBuydetilStorage.setTextColor(getResources().getColor(R.color.text_color_dark));
        }
        if ("forSale".equals(model.getSellStatus())) {
            tvFlashBuyDo.setText("即将开始");
            tvFlashBuyNowCompany.setText("元");
        }
        // A selling item with stock "0" gets the grey background and stays unbuyable; any other
        // stock value turns the button orange and enables buying.
        if ("selling".equals(model.getSellStatus())) {
            if ("0".equals(model.getStockNum())) {
                tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
            } else {
                ISCANBUY = true;
                tvFlashBuyDo.setBackgroundResource(R.color.orange);
            }
        }
        // Sold-out items show zero stock whatever the server's stock count says, and the price
        // texts are greyed.
        if ("soldOut".equals(model.getSellStatus())) {
            tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
            tvFlashBuyDo.setText("售罄");
            tvFlashBuyUnitBefore.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuyNowCompany.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuyNowPrice.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuydetilStorage
                    .setText("共" + model.getTotalNum() + "份 库存0份 " + model.getUnpaidNum() +
                             "人未付款");
        }
        // Expired items are shown exactly like sold-out ones.
        if ("expireGoods".equals(model.getSellStatus())) {
            tvFlashBuyDo.setBackgroundResource(R.color.bg_color_cc);
            tvFlashBuyDo.setText("售罄");
            tvFlashBuyUnitBefore.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuyNowCompany.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuyNowPrice.setTextColor(getResources().getColor(R.color.text_color_hint));
            tvFlashBuydetilStorage
                    .setText("共" + model.getTotalNum() + "份 库存0份 " + model.getUnpaidNum() +
                             "人未付款");
        }
        tvBuyTitle.setText(model.getCourseName());
        tvBuyTime.setText(model.getOpeningDt());
        tvFalshbuyRequire.setText(model.getTradeRemark());
        // Null or empty age group hides the age line completely instead of showing the bare label.
        if (model.getAgeGroup() == null || model.getAgeGroup().equals("")) {
            tvBuyAge.setVisibility(View.GONE);
        }else {
            tvBuyAge.setText("适合年龄:" + model.getAgeGroup());
        }
        // Without an organisation list no adapter is set and the address list stays empty.
        if (model.getTrainingOrgList() != null) {
            adressadapter = new FlashBuyDetilAdressAdapter(this, model.getTrainingOrgList());
            mlvBugAdress.setAdapter(adressadapter);
        }
        if (model.getPictures() != null) {
            // A single default placeholder picture means there are no real pictures to show
            if (model.getPictures().size() == 1 &&
                "DEFAULT_FILES/IMAGES/TRAINING_ORG_PICTURE.png"
                        .equals(model.getPictures().get(0).getPicturePath())) {
                rlBuydetilAllpic.setVisibility(View.GONE);
                mgvBuyPic.setVisibility(View.GONE);
                llTrainLine.setVisibility(View.GONE);
            } else {

                // The full list is kept for the all-pictures screen, while the grid gets a capped
                // copy.
                this.pictures = model.getPictures();
                // With more than four pictures only the first four go to the grid, e.g. six
                // pictures give a four-item grid while the count label below still reads 6.
                if (model.getPictures().size() > 4) {
                    picture = new ArrayList<>();
                    picture.add(model.getPictures().get(0));
                    picture.add(model.getPictures().get(1));
                    picture.add(model.getPictures().get(2));
                    picture.add(model.getPictures().get(3));
                } else {
                    picture = model.getPictures();
                }
                // The label always counts the full list, not the capped one.
                tvBuydetilPicnum.setText(model.getPictures().size() + "张");
                picadapter = new FlashBuyDetilPicAdapter(this, picture);
                mgvBuyPic.setAdapter(picadapter);
                // A grid tap opens the picture viewer at the tapped position, sent as a string.
                mgvBuyPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> parent, View view, int position,
                                                      long id) {
                        Intent intent = new Intent(FlashBuyDetailActivity.this, TrainingPicDescActivity.class);
                        intent.putExtra("position", position + "");
                        Bundle bundle = new Bundle();
                        // The capped list is sent, so the position from the grid indexes into the
                        // same four items the user saw.
                        bundle.putSerializable("piclist", (Serializable) picture);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        }
        // The content is shown only after all texts are set, and the loading dialog is closed
        // last.
        llFlashbuyDetil.setVisibility(View.VISIBLE);
        dialogLoading.stopLodingDialog();
    }

    /**
     * Handles the five views bound with click listeners; iv_app_back and the title both close the
     * screen.
     */
    @OnClick({ R.id.tv_flash_buy_do, R.id.rl_buy_detil, R.id.rl_buydetil_allpic, R.id.iv_app_back,
               R.id.tv_app_title }) void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_app_back:
                finish();
                break;
            case R.id.tv_app_title:
                finish();
                break;
            // Buying needs both ISCANBUY and a login; a logged-out user is sent to log in and must
            // tap again afterwards, because no result is awaited here.
            case R.id.tv_flash_buy_do:
                if (ISCANBUY) {
                    if (LoginUtils.isLogined()) {
                        Intent bintent = new Intent(this, FlashBuyNowActivity.class);
                        bintent.putExtra("model", model);
                        startActivity(bintent);
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                }
                break;
            // Opens the description screen with the course's HTML content, read from the model set
            // once loading succeeded.
            case R.id.rl_buy_detil:
                Intent cintent = new Intent(this, FlashBuyDescActivity.class);
                cintent.putExtra("content", model.getContentHtml());
                startActivity(cintent);
                break;
            // Sends the full picture list, unlike the grid tap, which sends at most four.
            case R.id.rl_buydetil_allpic:
                Intent intent = new Intent(this, TrainingDescPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("piclist", (Serializable) pictures);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
