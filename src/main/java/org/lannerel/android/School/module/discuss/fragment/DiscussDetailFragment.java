/*
 * Hosts the discuss detail layout in a support fragment and hands its views to other code.
 * onCreateView inflates the layout, fills the annotated fields through Butter Knife, hides the top
 * bar and returns the root, which it also keeps in convertView. The getter/setter pairs let
 * callers read or replace those view references, and onDestroyView clears the injected fields
 * again. The view getters return null before onCreateView and after onDestroyView, so callers may
 * use them only while the view exists.
 */
package org.lannerel.android.School.module.discuss.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lannerel.android.School.R;

public class DiscussDetailFragment extends Fragment {
    /**
     * Root of the inflated layout. ButterKnife.reset does not touch it, so after onDestroyView it
     * still refers to the old hierarchy.
     */
    View convertView;

    /**
     * The fields stay non-private because the generated injector in this package assigns them
     * directly.
     */
    @InjectView(R.id.ll_discuss_detail_top)
    LinearLayout llDiscussDetailTop;
    @InjectView(R.id.iv_item_topic_head)
    CircleImageView ivItemTopicHead;
    @InjectView(R.id.tv_item_news_list_title)
    TextView tvItemNewsListTitle;
    @InjectView(R.id.tv_discuss_detail_school_time)
    TextView tvDiscussDetailSchoolTime;
    @InjectView(R.id.tv_discuss_detail_school)
    TextView tvDiscussDetailSchool;
    @InjectView(R.id.iv_discuss_detail_cream)
    ImageView ivDiscussDetailCream;
    @InjectView(R.id.iv_discuss_detail_collect)
    ImageView ivDiscussDetailCollect;
    @InjectView(R.id.tv_discuss_detail_collect)
    TextView tvDiscussDetailCollect;
    @InjectView(R.id.tv_discuss_detail_content)
    TextView tvDiscussDetailContent;

    /**
     * Declared as a TextView, so the view with this id must be a TextView for injection to
     * succeed.
     */
    @InjectView(R.id.iv_discuss_detail_scan_num)
    TextView ivDiscussDetailScanNum;
    @InjectView(R.id.iv_discuss_detail_good)
    ImageView ivDiscussDetailGood;
    @InjectView(R.id.tv_discuss_detail_good_num)
    TextView tvDiscussDetailGoodNum;

    @InjectView(R.id.iv_item_discuss_comment_triangle)
    ImageView ivItemDiscussCommentTriangle;
    @InjectView(R.id.ll_app_no_comment)
    LinearLayout llAppNoComment;

    @InjectView(R.id.tv_discuss_detail_school_head)
    TextView tvDiscussDetailSchoolHead;

    /**
     * These accessors only read or replace the stored reference. A setter changes nothing on
     * screen, and any value it sets is overwritten by the next onCreateView and nulled by
     * onDestroyView.
     */
    public TextView getTvDiscussDetailSchoolHead() {
        return tvDiscussDetailSchoolHead;
    }

    public void setTvDiscussDetailSchoolHead(TextView tvDiscussDetailSchoolHead) {
        this.tvDiscussDetailSchoolHead = tvDiscussDetailSchoolHead;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the activity's inflater and a null parent, so the supplied inflater and
        // container go unused. The layout params declared on the layout's root are not applied;
        // the root gets default params when it is added to the container.
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_discuss_detail, null);
        // Must run before any field is used, since every annotated field is null until it returns.
        // It fails if the layout lacks one of the required ids.
        ButterKnife.inject(this, convertView);

        // The top bar starts hidden; code holding this fragment can show it again through
        // getLlDiscussDetailTop.
        llDiscussDetailTop.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Returns null before the first onCreateView.
     */
    public View getConvertView() {
        return convertView;
    }

    public void setConvertView(View convertView) {
        this.convertView = convertView;
    }

    public LinearLayout getLlDiscussDetailTop() {
        return llDiscussDetailTop;
    }

    public void setLlDiscussDetailTop(LinearLayout llDiscussDetailTop) {
        this.llDiscussDetailTop = llDiscussDetailTop;
    }

    public CircleImageView getIvItemTopicHead() {
        return ivItemTopicHead;
    }

    public void setIvItemTopicHead(CircleImageView ivItemTopicHead) {
        this.ivItemTopicHead = ivItemTopicHead;
    }

    public TextView getTvItemNewsListTitle() {
        return tvItemNewsListTitle;
    }

    public void setTvItemNewsListTitle(TextView tvItemNewsListTitle) {
        this.tvItemNewsListTitle = tvItemNewsListTitle;
    }

    public TextView getTvDiscussDetailSchoolTime() {
        return tvDiscussDetailSchoolTime;
    }

    public void setTvDiscussDetailSchoolTime(TextView tvDiscussDetailSchoolTime) {
        this.tvDiscussDetailSchoolTime = tvDiscussDetailSchoolTime;
    }

    public TextView getTvDiscussDetailSchool() {
        return tvDiscussDetailSchool;
    }

    public void setTvDiscussDetailSchool(TextView tvDiscussDetailSchool) {
        this.tvDiscussDetailSchool = tvDiscussDetailSchool;
    }

    public ImageView getIvDiscussDetailCream() {
        return ivDiscussDetailCream;
    }

    public void setIvDiscussDetailCream(ImageView ivDiscussDetailCream) {
        this.ivDiscussDetailCream = ivDiscussDetailCream;
    }

    public ImageView getIvDiscussDetailCollect() {
        return ivDiscussDetailCollect;
    }

    public void setIvDiscussDetailCollect(ImageView ivDiscussDetailCollect) {
        this.ivDiscussDetailCollect = ivDiscussDetailCollect;
    }

    public TextView getTvDiscussDetailCollect() {
        return tvDiscussDetailCollect;
    }

    public void setTvDiscussDetailCollect(TextView tvDiscussDetailCollect) {
        this.tvDiscussDetailCollect = tvDiscussDetailCollect;
    }

    public TextView getTvDiscussDetailContent() {
        return tvDiscussDetailContent;
    }

    public void setTvDiscussDetailContent(TextView tvDiscussDetailContent) {
        this.tvDiscussDetailContent = tvDiscussDetailContent;
    }

    public TextView getIvDiscussDetailScanNum() {
        return ivDiscussDetailScanNum;
    }

    public void setIvDiscussDetailScanNum(TextView ivDiscussDetailScanNum) {
        this.ivDiscussDetailScanNum = ivDiscussDetailScanNum;
    }

    public ImageView getIvDiscussDetailGood() {
        return ivDiscussDetailGood;
    }

    public void setIvDiscussDetailGood(ImageView ivDiscussDetailGood) {
        this.ivDiscussDetailGood = ivDiscussDetailGood;
    }

    public TextView getTvDiscussDetailGoodNum() {
        return tvDiscussDetailGoodNum;
    }

    public void setTvDiscussDetailGoodNum(TextView tvDiscussDetailGoodNum) {
        this.tvDiscussDetailGoodNum = tvDiscussDetailGoodNum;
    }

    public ImageView getIvItemDiscussCommentTriangle() {
        return ivItemDiscussCommentTriangle;
    }

    public void setIvItemDiscussCommentTriangle(ImageView ivItemDiscussCommentTriangle) {
        this.ivItemDiscussCommentTriangle = ivItemDiscussCommentTriangle;
    }

    public LinearLayout getLlAppNoComment() {
        return llAppNoComment;
    }

    public void setLlAppNoComment(LinearLayout llAppNoComment) {
        this.llAppNoComment = llAppNoComment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all fifteen injected fields so a fragment that outlives its view keeps no
        // destroyed views; convertView is left as it was.
        ButterKnife.reset(this);
    }
}
