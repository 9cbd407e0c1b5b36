/*
 * Fragment that inflates the top part of the activity detail screen, binds its views and hands
 * them to the host through getters. onCreateView inflates the layout, keeps the root in
 * convertView and binds the annotated fields into it. The host then reads the getters to fill in
 * text, web content and grids. onDestroyView clears the bindings, so the getters are only useful
 * between those two callbacks.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * 公益活动详情顶部内容，用于 {@link CommonwealActivityDetailActivity}
 */
public class CommonwealActivityDetailTopFragment extends Fragment {
    /**
     * Each annotated field is filled in by ButterKnife.inject in onCreateView and nulled by
     * ButterKnife.reset in onDestroyView.
     */
    @InjectView(R.id.tv_commonweal_activity_date)
    TextView tvCommonwealActivityDate;//活动时间
    @InjectView(R.id.tv_commonweal_activity_sign_date)
    TextView tvCommonwealActivitySignDate;//报名截止时间
    @InjectView(R.id.tv_commonweal_activity_address)
    TextView tvCommonwealActivityAddress;//活动地点
    @InjectView(R.id.tv_commonweal_activity_to_address)
    TextView tvCommonwealActivityToAddress;//活动集合地
    @InjectView(R.id.tv_commonweal_activity_direction)
    TextView tvCommonwealActivityDirection;//活动方向
    @InjectView(R.id.tv_commonweal_activity_number)
    TextView tvCommonwealActivityNumber;//招募人数
    @InjectView(R.id.ll_activity_detail_enter)
    LinearLayout llActivityDetailEnter;

    /**
     * A WebView despite the tv prefix, so the detail content is loaded as web content rather than
     * set as plain text.
     */
    @InjectView(R.id.tv_activity_detail_content)
    WebView tvActivityDetailContent; //公益详情
    @InjectView(R.id.ll_activity_detail_content)
    LinearLayout llActivityDetailContent;

    @InjectView(R.id.tv_activity_detail_member_number)
    TextView tvActivityDetailMemberNumber;
    @InjectView(R.id.mgv_activity_detail_member)
    MyGridView mgvActivityDetailMember;
    @InjectView(R.id.ll_activity_detail_member)
    LinearLayout llActivityDetailMember;

    @InjectView(R.id.ll_activity_detail_comment)
    LinearLayout llActivityDetailComment;
    @InjectView(R.id.tv_commonweal_activity_name)
    TextView tvCommonwealActivityName;
    @InjectView(R.id.tv_commonweal_activity_enter)
    TextView tvCommonwealActivityEnter;//进入记录

    @InjectView(R.id.ll_app_no_comment)
    LinearLayout llAppNoComment;//没有评论


    @InjectView(R.id.ll_activity_detail_summary)
    LinearLayout llActivityDetailSummary;//总结部分
    @InjectView(R.id.wv_commonweal_summary_content)
    WebView wvCommonwealSummaryContent; //总结内容
    /**
     * Root of the inflated layout, kept so the host can reach it through getConvertView.
     */
    View convertView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so layout_ attributes on the root element are not applied,
        // and the container passed in is not used.
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_commonweal_activity_detail_top, null);
        // Binding must happen before the view is returned, because the host may call the getters
        // as soon as the view exists.
        ButterKnife.inject(this, convertView);
        return convertView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every annotated field is null, but convertView still refers to the old
        // root view.
        ButterKnife.reset(this);
    }

    /**
     * Unlike the other getters, this value is not cleared in onDestroyView.
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * The getters below return null before onCreateView and after onDestroyView.
     */
    public TextView getTvCommonwealActivityDate() {
        return tvCommonwealActivityDate;
    }

    public TextView getTvCommonwealActivitySignDate() {
        return tvCommonwealActivitySignDate;
    }

    public TextView getTvCommonwealActivityAddress() {
        return tvCommonwealActivityAddress;
    }

    public TextView getTvCommonwealActivityToAddress() {
        return tvCommonwealActivityToAddress;
    }

    public TextView getTvCommonwealActivityDirection() {
        return tvCommonwealActivityDirection;
    }

    public TextView getTvCommonwealActivityNumber() {
        return tvCommonwealActivityNumber;
    }

    public LinearLayout getLlActivityDetailEnter() {
        return llActivityDetailEnter;
    }

    public WebView getTvActivityDetailContent() {
        return tvActivityDetailContent;
    }

    public LinearLayout getLlActivityDetailContent() {
        return llActivityDetailContent;
    }

    public TextView getTvActivityDetailMemberNumber() {
        return tvActivityDetailMemberNumber;
    }

    public MyGridView getMgvActivityDetailMember() {
        return mgvActivityDetailMember;
    }

    public LinearLayout getLlActivityDetailMember() {
        return llActivityDetailMember;
    }

    public LinearLayout getLlActivityDetailComment() {
        return llActivityDetailComment;
    }

    public TextView getTvCommonwealActivityName() {
        return tvCommonwealActivityName;
    }

    public TextView getTvCommonwealActivityEnter() {
        return tvCommonwealActivityEnter;
    }

    public LinearLayout getLlAppNoComment() {
        return llAppNoComment;
    }

    /**
     * Only replaces the field's reference; the view inside the inflated layout is not changed, and
     * the next reset still nulls it.
     */
    public void setLlAppNoComment(LinearLayout llAppNoComment) {
        this.llAppNoComment = llAppNoComment;
    }

    public LinearLayout getLlActivityDetailSummary() {
        return llActivityDetailSummary;
    }

    public WebView getWvCommonwealSummaryContent() {
        return wvCommonwealSummaryContent;
    }
}
