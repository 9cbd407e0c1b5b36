/*
 * Binds the eighteen views of the activity detail top layout to the matching fields of a
 * CommonwealActivityDetailTopFragment, and clears them again. inject looks up each id in source
 * through the ButterKnife finder, casts the view to the field's declared type and assigns it. No
 * listeners are attached here, so any click handling for these views has to be set up by whoever
 * holds the fragment. reset nulls every one of the same eighteen fields, so after it runs the
 * fragment's getters return null until inject runs again.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class CommonwealActivityDetailTopFragment$$ViewInjector<T extends org.lannerel.android.School.module.commonweal.activity.CommonwealActivityDetailTopFragment> implements ButterKnife.Injector<T> {
    /**
     * source is the view that the fragment inflated; each lookup searches only inside it.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when an id is missing, with the description naming the field, so
        // the layout must contain all eighteen ids.
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_date, "field 'tvCommonwealActivityDate'");
        target.tvCommonwealActivityDate = (TextView) finder.castView(view, R.id.tv_commonweal_activity_date, "field 'tvCommonwealActivityDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_sign_date, "field 'tvCommonwealActivitySignDate'");
        target.tvCommonwealActivitySignDate = (TextView) finder.castView(view, R.id.tv_commonweal_activity_sign_date, "field 'tvCommonwealActivitySignDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_address, "field 'tvCommonwealActivityAddress'");
        target.tvCommonwealActivityAddress = (TextView) finder.castView(view, R.id.tv_commonweal_activity_address, "field 'tvCommonwealActivityAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_to_address, "field 'tvCommonwealActivityToAddress'");
        target.tvCommonwealActivityToAddress = (TextView) finder.castView(view, R.id.tv_commonweal_activity_to_address, "field 'tvCommonwealActivityToAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_direction, "field 'tvCommonwealActivityDirection'");
        target.tvCommonwealActivityDirection = (TextView) finder.castView(view, R.id.tv_commonweal_activity_direction, "field 'tvCommonwealActivityDirection'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_number, "field 'tvCommonwealActivityNumber'");
        target.tvCommonwealActivityNumber = (TextView) finder.castView(view, R.id.tv_commonweal_activity_number, "field 'tvCommonwealActivityNumber'");
        // This LinearLayout and the other ll containers are bound so the caller can show or hide
        // whole sections.
        view = (View) finder.findRequiredView(source, R.id.ll_activity_detail_enter, "field 'llActivityDetailEnter'");
        target.llActivityDetailEnter = (LinearLayout) finder.castView(view, R.id.ll_activity_detail_enter, "field 'llActivityDetailEnter'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_detail_content, "field 'tvActivityDetailContent'");
        // The cast target is WebView even though the field name starts with tv, so the layout
        // element with this id must be a WebView or castView throws.
        target.tvActivityDetailContent = (WebView) finder.castView(view, R.id.tv_activity_detail_content, "field 'tvActivityDetailContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_activity_detail_content, "field 'llActivityDetailContent'");
        target.llActivityDetailContent = (LinearLayout) finder.castView(view, R.id.ll_activity_detail_content, "field 'llActivityDetailContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_detail_member_number, "field 'tvActivityDetailMemberNumber'");
        target.tvActivityDetailMemberNumber = (TextView) finder.castView(view, R.id.tv_activity_detail_member_number, "field 'tvActivityDetailMemberNumber'");
        view = (View) finder.findRequiredView(source, R.id.mgv_activity_detail_member, "field 'mgvActivityDetailMember'");
        // MyGridView is the project's own grid type, and the layout must declare that exact class
        // for the cast to succeed.
        target.mgvActivityDetailMember = (MyGridView) finder.castView(view, R.id.mgv_activity_detail_member, "field 'mgvActivityDetailMember'");
        view = (View) finder.findRequiredView(source, R.id.ll_activity_detail_member, "field 'llActivityDetailMember'");
        target.llActivityDetailMember = (LinearLayout) finder.castView(view, R.id.ll_activity_detail_member, "field 'llActivityDetailMember'");
        view = (View) finder.findRequiredView(source, R.id.ll_activity_detail_comment, "field 'llActivityDetailComment'");
        target.llActivityDetailComment = (LinearLayout) finder.castView(view, R.id.ll_activity_detail_comment, "field 'llActivityDetailComment'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_name, "field 'tvCommonwealActivityName'");
        target.tvCommonwealActivityName = (TextView) finder.castView(view, R.id.tv_commonweal_activity_name, "field 'tvCommonwealActivityName'");
        view = (View) finder.findRequiredView(source, R.id.tv_commonweal_activity_enter, "field 'tvCommonwealActivityEnter'");
        target.tvCommonwealActivityEnter = (TextView) finder.castView(view, R.id.tv_commonweal_activity_enter, "field 'tvCommonwealActivityEnter'");
        // This container is the one the fragment's setter can later replace with another
        // LinearLayout.
        view = (View) finder.findRequiredView(source, R.id.ll_app_no_comment, "field 'llAppNoComment'");
        target.llAppNoComment = (LinearLayout) finder.castView(view, R.id.ll_app_no_comment, "field 'llAppNoComment'");
        view = (View) finder.findRequiredView(source, R.id.wv_commonweal_summary_content, "field 'wvCommonwealSummaryContent'");
        // A second WebView, separate from the detail-content one, holds the summary text.
        target.wvCommonwealSummaryContent = (WebView) finder.castView(view, R.id.wv_commonweal_summary_content, "field 'wvCommonwealSummaryContent'");
        view = (View) finder.findRequiredView(source, R.id.ll_activity_detail_summary, "field 'llActivityDetailSummary'");
        target.llActivityDetailSummary = (LinearLayout) finder.castView(view, R.id.ll_activity_detail_summary, "field 'llActivityDetailSummary'");
    }

    /**
     * Nulls the fields in the same order that inject assigned them; it does not touch any view
     * itself.
     */
    @Override public void reset(T target) {
        target.tvCommonwealActivityDate = null;
        target.tvCommonwealActivitySignDate = null;
        target.tvCommonwealActivityAddress = null;
        target.tvCommonwealActivityToAddress = null;
        target.tvCommonwealActivityDirection = null;
        target.tvCommonwealActivityNumber = null;
        target.llActivityDetailEnter = null;
        target.tvActivityDetailContent = null;
        target.llActivityDetailContent = null;
        target.tvActivityDetailMemberNumber = null;
        target.mgvActivityDetailMember = null;
        target.llActivityDetailMember = null;
        target.llActivityDetailComment = null;
        target.tvCommonwealActivityName = null;
        target.tvCommonwealActivityEnter = null;
        target.llAppNoComment = null;
        target.wvCommonwealSummaryContent = null;
        target.llActivityDetailSummary = null;
    }
}
