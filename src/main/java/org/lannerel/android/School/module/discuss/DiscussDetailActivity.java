/*
 * Loads one post's detail and then its first page of replies into a header fragment and a paged
 * list, and sends favourite, praise and reply requests for that post. initViews reads
 * messageBoardId from the intent and calls getDetail. The detail callback fills the fragment,
 * stores the school fields and praiseNum, wires the collect and praise buttons, and then chains to
 * getCommentList. When that chain succeeds, the loading dialog started by getDetail or sendComment
 * is stopped in the reply-list callback. A reply to a single comment goes through onAllClick,
 * which sets replyId and swaps the send button's listener.
 */
package org.lannerel.android.School.module.discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alvitia.android.zillacore.libzilla.util.Util;
import com.alvitia.android.zillacore.libzilla.util.VersionUtils;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.model.DescModel;
import org.lannerel.android.School.module.discuss.adapter.DiscussDetailCommentAdapter;
import org.lannerel.android.School.module.discuss.fragment.DiscussDetailFragment;
import org.lannerel.android.School.module.discuss.model.DiscussDetailCommentItemModel;
import org.lannerel.android.School.module.discuss.model.DiscussDetailModel;
import org.lannerel.android.School.module.discuss.model.DiscussReplyModel;
import org.lannerel.android.School.module.login.LoginActivity;
import org.lannerel.android.School.module.main.HomeActivity;
import org.lannerel.android.School.util.AuthUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen for one message-board post: the header fragment shows the post and the list below pages
 * through its replies. Favourite, praise and new-reply outcomes are broadcast to the
 * "org.lannerel.android.School.module.discuss.discussactivity" action, so a listener can update its
 * own copy of the post.
 */
public class DiscussDetailActivity extends BaseActivity implements DiscussDetailCommentAdapter.OnAllClickListener{


    /**
     * These view fields are filled by ButterKnife.inject in onCreate, so they are null until it
     * runs and initViews must come after it.
     */
    @InjectView(R.id.tv_app_title)
    TextView tvAppTitle;
    @InjectView(R.id.iv_app_edit)
    ImageView ivAppEdit;
    @InjectView(R.id.mlv_discuss_detail_comment)
    MyListView mlvDiscussDetailComment;
    @InjectView(R.id.et_discuss_detail_comment)
    EditText etDiscussDetailComment;
    @InjectView(R.id.tv_discuss_detail_send)
    TextView tvDiscussDetailSend;
    @InjectView(R.id.prl_commonweal_topic)
    PullToRefreshLayout prlCommonwealTopic;
    @InjectView(R.id.ll_comment_detail_above)
    LinearLayout llCommentDetailAbove;


    /**
     * Every detail callback writes into this header fragment's views through its getters, and the
     * collect and praise listeners are attached to those views.
     */
    DiscussDetailFragment fragment;
    /**
     * Holds the post id from the "messageBoardId" extra, or -1 when the extra is absent; every
     * request here sends it as the string "" + messageBoardId.
     */
    int messageBoardId;
    /**
     * These are copied from the detail response and forwarded as extras when the edit icon opens
     * DiscussAddActivity. They stay null until a detail load with a non-null vo succeeds.
     */
    String schoolType,schoolId,regionId,schoolShort;
    /**
     * Starts as the parsed praise count from the detail response and goes up by one on each
     * successful praise; for example 5 becomes 6, which is then shown and broadcast.
     */
    private int praiseNum;

    String jpushType = "";//推送类型
    /**
     * onAllClick sets this from the tapped comment's getMessageReplyId, and the replaced send
     * listener passes it to sendComment as replyToUserId.
     */
    String replyId = "";//回复某人时的
    /**
     * These are the values of the broadcast's "type" extra: 1 after a praise, 2 after a reply is
     * posted, 3 after favouriting and 4 after unfavouriting.
     */
    private final int TOPRIASE = 1;
    private final int TOCOMMENT = 2;
    private final int TOCOLLECT = 3;
    private final int TONOCOLLECT = 4;
    /**
     * This favourites category is sent with both addToFavorites and cancelToFavorites.
     */
    private String favoritesType = "MESSAGE_BOARD";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_detail);
        // inject must follow setContentView so the ids can be found, and must precede initViews,
        // which reads the injected fields.
        ButterKnife.inject(this);
        initViews();
    }

    /**
     * getCommentList recomputes currentPage from list.size() on each call, so the stored value
     * only reflects the last request.
     */
    int currentPage = 1;
    int pageSize = 10;
    /**
     * Holds the replies loaded so far, in page order. It is the data given to the adapter, and
     * every change to it is followed by notifyDataSetChanged.
     */
    List<DiscussDetailCommentItemModel> list = new ArrayList<DiscussDetailCommentItemModel>();
    DiscussDetailCommentAdapter adapter;
    private void initViews()
    {
        messageBoardId = getIntent().getIntExtra("messageBoardId",-1);
        jpushType = getIntent().getStringExtra("jpushType");
        ivAppEdit.setImageResource(R.drawable.img_discuss_add_message);
        initTop();
        // getDetail is asynchronous. Its callback, which reaches getCommentList and the adapter,
        // runs after this method has created and set the adapter below.
        getDetail();
        adapter = new DiscussDetailCommentAdapter(this,list);
        mlvDiscussDetailComment.setAdapter(adapter);
        // Only pull-up paging is active: onRefresh does nothing, and onLoadMore asks for the next
        // page with loadmore true and compute false.
        prlCommonwealTopic.setCanPullDown(false);
        prlCommonwealTopic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {

            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                getCommentList(true,false);
            }
        });
        // Taps on the reply list come back through onAllClick.
        adapter.setOnAllClickListener(this);
    }

    private void initTop()
    {
        fragment = new DiscussDetailFragment();
        // replace puts a fresh header fragment into ll_discuss_detail_header. commit is
        // asynchronous, so the fragment's views exist only after the transaction has run.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_discuss_detail_header, fragment).commit();
    }


    @OnClick({R.id.iv_app_back,R.id.tv_app_title,R.id.ll_comment_detail_above,R.id.tv_discuss_detail_send,R.id.iv_app_edit})
    void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_app_back:
                // When jpushType is "MESSAGE_REPLY", back also starts HomeActivity. Any other
                // value, including null when the extra is missing, only finishes.
                if("MESSAGE_REPLY".equals(jpushType))
                {
                    finish();
                    startActivity(new Intent(this,HomeActivity.class));
                }
                else{
                    finish();
                }

                break;
            case R.id.tv_app_title:
                finish();
                break;
            // Tapping the overlay hides the reply box and clears the reply hint. It also clears
            // replyId, so the send listener set by onAllClick posts a top-level comment.
            case R.id.ll_comment_detail_above:
                llCommentDetailAbove.setVisibility(View.GONE);
                etDiscussDetailComment.setHint("");
                replyId = "";
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(llCommentDetailAbove.getWindowToken(), 0);
                }
                break;
            case R.id.tv_discuss_detail_send:
                // This path runs only until onAllClick replaces the send button's listener, and it
                // always sends with an empty reply id. The input is trimmed, so whitespace-only
                // text gets the toast. The box is cleared as soon as the request is queued, not
                // when it succeeds.
                if(LoginUtils.isLogined())
                {
                    String comment = etDiscussDetailComment.getText().toString().trim();
                    if("".equals(comment))
                    {
                        Util.toastMsg("请输入评论信息");
                    }
                    else{
                        sendComment(comment,"");
                        etDiscussDetailComment.setText("");
                    }
                }
                else{
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
            case R.id.iv_app_edit:
                // Logged-out users are sent to LoginActivity instead. The school extras are still
                // null if the detail has not loaded.
                if(LoginUtils.isLogined())
                {
                    Intent intent = new Intent(this,DiscussAddActivity.class);
                    intent.putExtra("intentType",1);
                    intent.putExtra("schoolType",schoolType);
                    intent.putExtra("schoolId",schoolId);
                    intent.putExtra("regionId",regionId);
                    intent.putExtra("schoolShortName",schoolShort);
                    startActivity(intent);
                }
                else{
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
        }
    }

    private void getDetail()
    {
        // When the detail code is "1000", the dialog is left running and the chained
        // getCommentList callback stops it. Every other outcome stops it in this method's
        // callbacks.
        dialogLoading.startLodingDialog();
        service.toMessageBrowseDetail(AuthUtil.getAuth(), "" + messageBoardId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussDetailModel>() {
            @Override
            public void success(DiscussDetailModel discussDetailModel, Response response) {
                try
                {
                    // A null model falls to the else branch, which stops the dialog without a
                    // toast. When vo is null, getCommentList still runs and the header stays as it
                    // was.
                    if(discussDetailModel!=null&&"1000".equals(discussDetailModel.getCode()))
                    {
                        if(discussDetailModel.getVo()!=null)
                        {
                            tvAppTitle.setText(discussDetailModel.getVo().getSchoolShortName());
                            fragment.getLlDiscussDetailTop().setVisibility(View.VISIBLE);
                            regionId=discussDetailModel.getVo().getRegionAddressId();
                            schoolId=discussDetailModel.getVo().getSchoolId();
                            schoolType=discussDetailModel.getVo().getMessageBoardType();
                            schoolShort=discussDetailModel.getVo().getSchoolShortName();
                            // A non-numeric count makes Integer.valueOf throw. The catch below
                            // then skips every later step of this block, getCommentList included.
                            praiseNum = Integer.valueOf(discussDetailModel.getVo().getPraiseNum());
                            Picasso.with(DiscussDetailActivity.this).load(AddressManager.getImgHost() + discussDetailModel.getVo().getPublisherHeadPath()).into(fragment.getIvItemTopicHead());
                            fragment.getTvItemNewsListTitle().setText(discussDetailModel.getVo().getPublisherName());
                            fragment.getTvDiscussDetailSchoolTime().setText(discussDetailModel.getVo().getPublishDt());
                            fragment.getTvDiscussDetailSchool().setText(discussDetailModel.getVo().getSchoolShortName());
                            fragment.getTvDiscussDetailSchool().setVisibility(View.GONE);
                            fragment.getTvDiscussDetailSchoolHead().setVisibility(View.GONE);
                            // Only the exact string "TRUE" counts as favourited. isFavorites
                            // mirrors the result and decides whether the collect button adds or
                            // cancels.
                            if("TRUE".equals(discussDetailModel.getVo().getIsFavorites()))
                            {
                                fragment.getIvDiscussDetailCollect().setImageResource(R.drawable.img_good_collected);
                                fragment.getTvDiscussDetailCollect().setText("已收藏");
                                fragment.getTvDiscussDetailCollect().setTextColor(getResources().getColor(R.color.app_title_color_green));
                                isFavorites = true;
                            }
                            else{
                                fragment.getIvDiscussDetailCollect().setImageResource(R.drawable.img_good_uncollected);
                                fragment.getTvDiscussDetailCollect().setText("未收藏");
                                fragment.getTvDiscussDetailCollect().setTextColor(getResources().getColor(R.color.text_color_dark));
                                isFavorites = false;
                            }
                            // As with favourites, only "TRUE" shows the selected praise icon. The
                            // praise button itself never reads this state.
                            if("TRUE".equals(discussDetailModel.getVo().getIsPraise()))
                            {
                                fragment.getIvDiscussDetailGood().setImageResource(R.drawable.img_good_selected);
                            }
                            else{
                                fragment.getIvDiscussDetailGood().setImageResource(R.drawable.img_good_unselected);
                            }

                            fragment.getIvDiscussDetailCream().setVisibility(View.GONE); //加精
                            fragment.getTvDiscussDetailContent().setText(discussDetailModel.getVo().getContent());
                            fragment.getTvDiscussDetailGoodNum().setText(discussDetailModel.getVo().getPraiseNum());
                            fragment.getIvDiscussDetailScanNum().setText(discussDetailModel.getVo().getClickNum()); //点击数

                            // These listeners are attached again on each successful detail load,
                            // replacing the previous ones.
                            fragment.getIvDiscussDetailCollect().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(LoginUtils.isLogined())
                                    {
                                        if(isFavorites)
                                        {
                                            cancelToFavorites();
                                        }
                                        else{
                                            addToFavorites();
                                        }
                                    }
                                    else{
                                        startActivity(new Intent(DiscussDetailActivity.this,LoginActivity.class));
                                    }
                                }
                            });
                            fragment.getIvDiscussDetailGood().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(LoginUtils.isLogined())
                                    {
                                        praiseMessageBoard();
                                    }
                                    else{
                                        startActivity(new Intent(DiscussDetailActivity.this,LoginActivity.class));
                                    }
                                }
                            });
                        }

                        // This is also reached when vo is null, so the reply list loads even
                        // without header data.
                        getCommentList(false,false);
                    }
                    else{
                        dialogLoading.stopLodingDialog();
                        if(discussDetailModel!=null)
                            Util.toastMsg(discussDetailModel.getDesc());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This is true while the post is favourited: first per the detail response, then per each
     * successful add or cancel. The collect button reads it to choose the request.
     */
    private boolean isFavorites;
    private void addToFavorites()
    {
        // No dialog is started for this request, but both of its callbacks call stopLodingDialog.
        service.addToFavorites(AuthUtil.getAuth(), "" + messageBoardId, favoritesType, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    if(descModel!=null)
                    {
                        // Only code "1000" switches the icon, text, colour and isFavorites and
                        // broadcasts TOCOLLECT. Any other code only toasts the description, and a
                        // null body does nothing.
                        if("1000".equals(descModel.getCode()))
                        {
                            Util.toastMsg(descModel.getDesc());
                            fragment.getIvDiscussDetailCollect().setImageResource(R.drawable.img_good_collected);
                            fragment.getTvDiscussDetailCollect().setText("已收藏");
                            fragment.getTvDiscussDetailCollect().setTextColor(getResources().getColor(R.color.app_title_color_green));
                            isFavorites = true;
                            Intent intent = new Intent();
                            intent.setAction("org.lannerel.android.School.module.discuss.discussactivity");
                            intent.putExtra("type", TOCOLLECT);
                            sendBroadcast(intent);
                        }
                        else{
                            Util.toastMsg(descModel.getDesc());
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private void cancelToFavorites()
    {
        // This has the same shape as addToFavorites plus an extra empty-string argument. On "1000"
        // it restores the uncollected look, clears isFavorites and broadcasts TONOCOLLECT.
        service.cancelToFavorites(AuthUtil.getAuth(), "" + messageBoardId, favoritesType, "", PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    if(descModel!=null)
                    {
                        if("1000".equals(descModel.getCode()))
                        {
                            Util.toastMsg(descModel.getDesc());
                            fragment.getIvDiscussDetailCollect().setImageResource(R.drawable.img_good_uncollected);
                            fragment.getTvDiscussDetailCollect().setText("未收藏");
                            fragment.getTvDiscussDetailCollect().setTextColor(getResources().getColor(R.color.text_color_dark));
                            isFavorites = false;
                            Intent intent = new Intent();
                            intent.setAction("org.lannerel.android.School.module.discuss.discussactivity");
                            intent.putExtra("type", TONOCOLLECT);
                            sendBroadcast(intent);
                        }
                        else{
                            Util.toastMsg(descModel.getDesc());
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private void praiseMessageBoard(){
        // Nothing here checks whether the post is already praised. Each "1000" response adds one
        // to the local praiseNum, and both the icon and the count text are updated from it.
        service.praiseMessageBoard(AuthUtil.getAuth(), "" + messageBoardId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DescModel>() {
            @Override
            public void success(DescModel descModel, Response response) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    if(descModel!=null)
                    {
                        if("1000".equals(descModel.getCode()))
                        {
                            Util.toastMsg(descModel.getDesc());
                            praiseNum++;
                            fragment.getIvDiscussDetailGood().setImageResource(R.drawable.img_good_selected);
                            fragment.getTvDiscussDetailGoodNum().setText("" + praiseNum);
                            Intent intent = new Intent();
                            intent.setAction("org.lannerel.android.School.module.discuss.discussactivity");
                            intent.putExtra("type", TOPRIASE);
                            // The new local count goes out with type TOPRIASE so that a listener
                            // can show the same number without reloading.
                            intent.putExtra("praiseNum", praiseNum);
                            sendBroadcast(intent);
                        }
                        else{
                            Util.toastMsg(descModel.getDesc());
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(retrofitError);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    private void sendComment(String text,String replyToUserId)
    {
        // The dialog shown here is stopped by getCommentList's callback on "1000", or by this
        // method's callbacks otherwise. replyToUserId is "" for a top-level comment and replyId
        // for a reply.
        dialogLoading.startLodingDialog();
        service.saveMessageReply(AuthUtil.getAuth(),"" + messageBoardId , text, replyToUserId, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussReplyModel>() {
            @Override
            public void success(DiscussReplyModel descModel, Response response) {
                try
                {
                    if(descModel!=null&&"1000".equals(descModel.getCode()))
                    {
                        Util.toastMsg(descModel.getDesc());
                        // Page 1 is reloaded with compute true, so the list shows the new reply
                        // and the first item of that page is broadcast.
                        getCommentList(false,true);
                    }
                    else{
                        dialogLoading.stopLodingDialog();
                        if(descModel!=null)
                            Util.toastMsg(descModel.getDesc());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    NetErrorUtil.tostError(error);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * page>=1
     * @param loadmore
     * @param compute 是否是新回复
     */
    private void getCommentList(final boolean loadmore,final boolean compute)
    {
        // The next page is derived from what is loaded: 20 items with pageSize 10 give 20/10+1 =
        // 3. With integer division a partial last page such as 25 items also gives 3, but pull-up
        // was already turned off when that short page arrived.
        currentPage = list.size()/pageSize+1;
        if(!loadmore)
        {
            // Any load other than load-more asks for page 1, whatever list holds.
            currentPage = 1;
        }

        service.toMessageReplyList(AuthUtil.getAuth(),"" + messageBoardId, currentPage, pageSize, PropertiesManager.get("deviceType"), PropertiesManager.get("releaseType"), VersionUtils.getInstance(this).getVersionName(), new Callback<DiscussDetailModel>() {
            @Override
            public void success(DiscussDetailModel discussDetailModel, Response response) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    // Both callbacks end the pull-up animation, whatever the result.
                    prlCommonwealTopic.loadmoreFinish();
                    if(discussDetailModel!=null&&"1000".equals(discussDetailModel.getCode()))
                    {
                        if(discussDetailModel.getList()!=null&&discussDetailModel.getList().size()!=0)
                        {
                            fragment.getIvItemDiscussCommentTriangle().setVisibility(View.VISIBLE);
                            fragment.getLlAppNoComment().setVisibility(View.GONE);
                            //加载更多不需要清空
                            if(!loadmore)
                            {
                                // A page-1 load replaces the list, while a load-more appends to
                                // it.
                                list.clear();
                            }
                            if(compute)
                            {
                                // With compute true, the first item of the fresh page 1 is sent
                                // under "model" with type TOCOMMENT. putSerializable accepts it
                                // because the item model is Serializable.
                                Intent intent = new Intent();
                                intent.setAction("org.lannerel.android.School.module.discuss.discussactivity");
                                intent.putExtra("type", TOCOMMENT);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("model",discussDetailModel.getList().get(0));
                                intent.putExtras(bundle);
                                sendBroadcast(intent);
                            }
                            int size = discussDetailModel.getList().size();
                            // A short page ends paging; for example, 7 of 10 turns pull-up off. A
                            // full page keeps it on, and if the next page comes back empty, the
                            // else branch turns it off.
                            if(size<pageSize)
                            {
                                prlCommonwealTopic.setCanPullUp(false);
                            }
                            else{
                                prlCommonwealTopic.setCanPullUp(true);
                            }
                            list.addAll(discussDetailModel.getList());
                            adapter.notifyDataSetChanged();
                        }
                        else{
                            //加载更多不需要清空
                            if(!loadmore)
                            {
                                // On a load-more the loaded items stay, so the no-comment view
                                // appears only when list ends up empty.
                                list.clear();
                            }
                            adapter.notifyDataSetChanged();
                            prlCommonwealTopic.setCanPullUp(false);
                            fragment.getIvItemDiscussCommentTriangle().setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                            //没有评论图标
                            fragment.getLlAppNoComment().setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                    else{
                        // Other codes leave list, paging and the empty-state views unchanged and
                        // only toast the description.
                        if(discussDetailModel!=null)
                            Util.toastMsg(discussDetailModel.getDesc());
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try
                {
                    dialogLoading.stopLodingDialog();
                    prlCommonwealTopic.loadmoreFinish();
                    NetErrorUtil.tostError(retrofitError);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener set here replaces the one from the view injector for the send button, so from
     * now on every send passes replyId. The hint and replyId remain until another comment is
     * tapped or the overlay clears them.
     */
    @Override
    public void onAllClick(int position) {
        // The overlay is shown so that tapping it cancels the reply, and the edit box takes focus
        // so the soft keyboard can open on it.
        llCommentDetailAbove.setVisibility(View.VISIBLE);
        etDiscussDetailComment.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) etDiscussDetailComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etDiscussDetailComment, 0);
        // position indexes list directly, so it must match the adapter's row order. The reply id
        // and the hint with the replied user's name are both taken from that item.
        replyId = list.get(position).getMessageReplyId();
        etDiscussDetailComment.setHint("回复" + list.get(position).getReplyUserName() + ":");
        // A new listener is created on every tap. It reads replyId when clicked, not when it was
        // created, so it picks up the latest tap or the cleared value.
        tvDiscussDetailSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(LoginUtils.isLogined())
                {
                    String comment = etDiscussDetailComment.getText().toString().trim();
                    if("".equals(comment))
                    {
                        Util.toastMsg("请输入评论信息");
                    }
                    else{
                        sendComment(comment,replyId);
                        etDiscussDetailComment.setText("");
                    }
                }
                else{
                    startActivity(new Intent(DiscussDetailActivity.this,LoginActivity.class));
                }
            }
        });
    }
}
