/*
 * Generated view binder for ActivityPayResultActivity. inject looks up each id in the source and
 * writes the cast view into the matching field of the target, and reset nulls those same fields.
 * By id prefix the fields fall into groups: order details, success, failure and wait blocks, an sn
 * row, a myorder container, a benefit block and a flash container. Every lookup is required, so
 * the layout passed to inject must contain all of these ids.
 */
package org.lannerel.android.School.module.activity;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class ActivityPayResultActivity$$ViewInjector<T extends ActivityPayResultActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups top to bottom; the first id that is absent or of the wrong type stops
   * injection with an exception, leaving earlier fields assigned and later ones untouched.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error message, naming the field so a failure points at
    // the right declaration.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");

    // Header image followed by the name, time and price text views; castView casts each view to
    // the field's declared type, ImageView or TextView.
    view = finder.findRequiredView(source, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");
    target.ivTrainDetailHeader = finder.castView(view, R.id.iv_train_detail_header, "field 'ivTrainDetailHeader'");

    view = finder.findRequiredView(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'");
    target.tvOrderDetailName = finder.castView(view, R.id.tv_order_detail_name, "field 'tvOrderDetailName'");

    view = finder.findRequiredView(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'");
    target.tvOrderDetailTime = finder.castView(view, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'");

    view = finder.findRequiredView(source, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'");
    target.tvOrderDetailPrice = finder.castView(view, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'");

    // Success group: its text views are bound before their LinearLayout container at
    // ll_pay_result_success.
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_sn, "field 'tvPayResultSuccessSn'");
    target.tvPayResultSuccessSn = finder.castView(view, R.id.tv_pay_result_success_sn, "field 'tvPayResultSuccessSn'");

    view = finder.findRequiredView(source, R.id.tv_pay_result_success_detail, "field 'tvPayResultSuccessDetail'");
    target.tvPayResultSuccessDetail = finder.castView(view, R.id.tv_pay_result_success_detail, "field 'tvPayResultSuccessDetail'");

    view = finder.findRequiredView(source, R.id.tv_pay_result_success_order, "field 'tvPayResultSuccessOrder'");
    target.tvPayResultSuccessOrder = finder.castView(view, R.id.tv_pay_result_success_order, "field 'tvPayResultSuccessOrder'");

    // The field name getTvPayResultSuccessOrderEnd is used exactly as declared in the activity;
    // renaming it there means changing it here and in reset.
    view = finder.findRequiredView(source, R.id.tv_pay_result_success_order_end, "field 'getTvPayResultSuccessOrderEnd'");
    target.getTvPayResultSuccessOrderEnd = finder.castView(view, R.id.tv_pay_result_success_order_end, "field 'getTvPayResultSuccessOrderEnd'");

    view = finder.findRequiredView(source, R.id.ll_pay_result_success, "field 'llPayResultSuccess'");
    target.llPayResultSuccess = finder.castView(view, R.id.ll_pay_result_success, "field 'llPayResultSuccess'");

    // Failure group, laid out like the success group: text views first, then the
    // ll_pay_result_failure container.
    view = finder.findRequiredView(source, R.id.tv_pay_result_failure_detail, "field 'tvPayResultFailureDetail'");
    target.tvPayResultFailureDetail = finder.castView(view, R.id.tv_pay_result_failure_detail, "field 'tvPayResultFailureDetail'");

    view = finder.findRequiredView(source, R.id.tv_pay_result_failure_order, "field 'tvPayResultFailureOrder'");
    target.tvPayResultFailureOrder = finder.castView(view, R.id.tv_pay_result_failure_order, "field 'tvPayResultFailureOrder'");

    view = finder.findRequiredView(source, R.id.ll_pay_result_failure, "field 'llPayResultFailure'");
    target.llPayResultFailure = finder.castView(view, R.id.ll_pay_result_failure, "field 'llPayResultFailure'");

    // Wait group, with a single text view and its container.
    view = finder.findRequiredView(source, R.id.tv_pay_result_wait_order, "field 'tvPayResultWaitOrder'");
    target.tvPayResultWaitOrder = finder.castView(view, R.id.tv_pay_result_wait_order, "field 'tvPayResultWaitOrder'");

    view = finder.findRequiredView(source, R.id.ll_pay_result_wait, "field 'llPayResultWait'");
    target.llPayResultWait = finder.castView(view, R.id.ll_pay_result_wait, "field 'llPayResultWait'");

    view = finder.findRequiredView(source, R.id.ll_pay_result_total, "field 'llPayResultTotal'");
    target.llPayResultTotal = finder.castView(view, R.id.ll_pay_result_total, "field 'llPayResultTotal'");

    // These two ids are spelled differently (pay_result_resbud versus pay_resbud_detil), so each
    // must match the layout exactly.
    view = finder.findRequiredView(source, R.id.tv_pay_result_resbud, "field 'tvPayResultResbud'");
    target.tvPayResultResbud = finder.castView(view, R.id.tv_pay_result_resbud, "field 'tvPayResultResbud'");

    view = finder.findRequiredView(source, R.id.tv_pay_resbud_detil, "field 'tvPayResbudDetil'");
    target.tvPayResbudDetil = finder.castView(view, R.id.tv_pay_resbud_detil, "field 'tvPayResbudDetil'");

    // The sn text view and its container; these ids carry no pay_result prefix.
    view = finder.findRequiredView(source, R.id.tv_sn, "field 'tvSn'");
    target.tvSn = finder.castView(view, R.id.tv_sn, "field 'tvSn'");

    view = finder.findRequiredView(source, R.id.ll_sn, "field 'llSn'");
    target.llSn = finder.castView(view, R.id.ll_sn, "field 'llSn'");

    view = finder.findRequiredView(source, R.id.ll_myorder, "field 'llMyorder'");
    target.llMyorder = finder.castView(view, R.id.ll_myorder, "field 'llMyorder'");

    // Benefit group: a header image, three text views and the ll_benefit_result container.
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

    // The flash container is the last lookup, so if it is absent, injection fails only after all
    // other fields are set.
    view = finder.findRequiredView(source, R.id.ll_flash_result, "field 'llFlashResult'");
    target.llFlashResult = finder.castView(view, R.id.ll_flash_result, "field 'llFlashResult'");
  }

  /**
   * Nulls the same 27 fields that inject assigns, in the same order; it removes no views and
   * detaches no listeners.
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
    target.tvPayResultFailureOrder = null;
    target.llPayResultFailure = null;
    target.tvPayResultWaitOrder = null;
    target.llPayResultWait = null;
    target.llPayResultTotal = null;
    target.tvPayResultResbud = null;
    target.tvPayResbudDetil = null;
    target.tvSn = null;
    target.llSn = null;
    target.llMyorder = null;
    target.ivBenefitTrainDetailHeader = null;
    target.tvBenefitResultName = null;
    target.tvBenefitResultOldPrice = null;
    target.tvBenefitResultNowPrice = null;
    target.llBenefitResult = null;
    target.llFlashResult = null;
  }
}
