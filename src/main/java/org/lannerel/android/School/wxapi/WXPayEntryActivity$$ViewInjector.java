/*
 * Connects the views of the pay-result layout to the matching fields of WXPayEntryActivity and
 * routes their clicks to its onClick. inject looks up each view by id from source through the
 * Finder, casts it to the field's type and assigns it. Four text views and the back image get a
 * debounced listener that passes the clicked view to target.onClick, which then dispatches on the
 * view id. reset nulls every assigned field again. inject must run after the activity has set its
 * content view; otherwise the lookups fail.
 */
package org.lannerel.android.School.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

/**
 * The type bound lets inject write WXPayEntryActivity's package-private fields directly, which is
 * why this class sits in the same package.
 */
public class WXPayEntryActivity$$ViewInjector<T extends org.lannerel.android.School.wxapi.WXPayEntryActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and the quoted description names
   * the field or method in that failure. When the activity calls ButterKnife.inject(this), source
   * is the activity itself.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field assignment and the click listener, so the listener sits on
    // the same view the field holds.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops rapid repeat clicks. A fast double tap therefore cannot
    // start two navigations or two retries.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed on unchanged, because onClick tells the buttons apart only
          // by calling getId on it.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");
    target.ivTrainDetailHeader = finder.castView(view, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'");
    target.tvOrderDetailName = finder.castView(view, R.id.tv_order_detail_name, "field 'tvOrderDetailName'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'");
    target.tvOrderDetailTime = finder.castView(view, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'");
    target.tvOrderDetailPrice = finder.castView(view, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_sn, "field 'tvPayResultSuccessSn'");
    target.tvPayResultSuccessSn = finder.castView(view, R.id.tv_pay_result_success_sn, "field 'tvPayResultSuccessSn'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_detail, "field 'tvPayResultSuccessDetail'");
    target.tvPayResultSuccessDetail = finder.castView(view, R.id.tv_pay_result_success_detail, "field 'tvPayResultSuccessDetail'");
    // Like the title, this view is both a field and a click source; the activity's onClick treats
    // it as "open my orders".
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_order, "field 'tvPayResultSuccessOrder' and method 'onClick'");
    target.tvPayResultSuccessOrder = finder.castView(view, R.id.tv_pay_result_success_order, "field 'tvPayResultSuccessOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The field keeps its name as declared in the activity. The benefit branch later rewrites this
    // view's text on success.
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_order_end, "field 'getTvPayResultSuccessOrderEnd'");
    target.getTvPayResultSuccessOrderEnd = finder.castView(view, R.id.tv_pay_result_success_order_end, "field 'getTvPayResultSuccessOrderEnd'");
    view = finder.findRequiredView(source, R.id.ll_pay_result_success, "field 'llPayResultSuccess'");
    target.llPayResultSuccess = finder.castView(view, R.id.ll_pay_result_success, "field 'llPayResultSuccess'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_failure_detail, "field 'tvPayResultFailureDetail'");
    target.tvPayResultFailureDetail = finder.castView(view, R.id.tv_pay_result_failure_detail, "field 'tvPayResultFailureDetail'");
    view = finder.findRequiredView(source, R.id.tv_pay_result_failure_detail_minute, "field 'tvPayResultFailureDetailMinute'");
    target.tvPayResultFailureDetailMinute = finder.castView(view, R.id.tv_pay_result_failure_detail_minute, "field 'tvPayResultFailureDetailMinute'");
    // This click source triggers a new payment attempt through connectServer in the activity.
    view = finder.findRequiredView(source, R.id.tv_pay_result_failure_order, "field 'tvPayResultFailureOrder' and method 'onClick'");
    target.tvPayResultFailureOrder = finder.castView(view, R.id.tv_pay_result_failure_order, "field 'tvPayResultFailureOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pay_result_failure, "field 'llPayResultFailure'");
    target.llPayResultFailure = finder.castView(view, R.id.ll_pay_result_failure, "field 'llPayResultFailure'");
    // This click source restarts status polling immediately instead of waiting for the next
    // scheduled run.
    view = finder.findRequiredView(source, R.id.tv_pay_result_wait_order, "field 'tvPayResultWaitOrder' and method 'onClick'");
    target.tvPayResultWaitOrder = finder.castView(view, R.id.tv_pay_result_wait_order, "field 'tvPayResultWaitOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_pay_result_wait, "field 'llPayResultWait'");
    target.llPayResultWait = finder.castView(view, R.id.ll_pay_result_wait, "field 'llPayResultWait'");
    view = finder.findRequiredView(source, R.id.ll_pay_result_total, "field 'llPayResultTotal'");
    target.llPayResultTotal = finder.castView(view, R.id.ll_pay_result_total, "field 'llPayResultTotal'");
    view = finder.findRequiredView(source, R.id.ll_sn, "field 'llSn'");
    target.llSn = finder.castView(view, R.id.ll_sn, "field 'llSn'");
    view = finder.findRequiredView(source, R.id.iv_benefit_train_detail_header, "field 'ivBenefitTrainDetailHeader'");
    target.ivBenefitTrainDetailHeader = finder.castView(view, R.id.iv_benefit_train_detail_header, "field 'ivBenefitTrainDetailHeader'");
    view = finder.findRequiredView(source, R.id.tv_benefit_result_name, "field 'tvBenefitResultName'");
    target.tvBenefitResultName = finder.castView(view, R.id.tv_benefit_result_name, "field 'tvBenefitResultName'");
    view = finder.findRequiredView(source, R.id.tv_benefit_result_old_price, "field 'tvBenefitResultOldPrice'");
    target.tvBenefitResultOldPrice = finder.castView(view, R.id.tv_benefit_result_old_price, "field 'tvBenefitResultOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_benefit_result_now_price, "field 'tvBenefitResultNowPrice'");
    target.tvBenefitResultNowPrice = finder.castView(view, R.id.tv_benefit_result_now_price, "field 'tvBenefitResultNowPrice'");
    view = finder.findRequiredView(source, R.id.ll_benefit_result, "field 'llBenefitResult'");
    target.llBenefitResult = finder.castView(view, R.id.ll_benefit_result, "field 'llBenefitResult'");
    view = finder.findRequiredView(source, R.id.ll_flash_result, "field 'llFlashResult'");
    target.llFlashResult = finder.castView(view, R.id.ll_flash_result, "field 'llFlashResult'");
    // The back image only gets a listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * reset clears exactly the fields that inject assigned. The listeners stay attached to the
   * views, which still refer to the target.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivTrainDetailHeader = null;
    target.tvOrderDetailName = null;
    target.tvOrderDetailTime = null;
    target.tvOrderDetailPrice = null;
    target.tvPayResultSuccessSn = null;
    target.tvPayResultSuccessDetail = null;
    target.tvPayResultSuccessOrder = null;
    target.getTvPayResultSuccessOrderEnd = null;
    target.llPayResultSuccess = null;
    target.tvPayResultFailureDetail = null;
    target.tvPayResultFailureDetailMinute = null;
    target.tvPayResultFailureOrder = null;
    target.llPayResultFailure = null;
    target.tvPayResultWaitOrder = null;
    target.llPayResultWait = null;
    target.llPayResultTotal = null;
    target.llSn = null;
    target.ivBenefitTrainDetailHeader = null;
    target.tvBenefitResultName = null;
    target.tvBenefitResultOldPrice = null;
    target.tvBenefitResultNowPrice = null;
    target.llBenefitResult = null;
    target.llFlashResult = null;
  }
}
