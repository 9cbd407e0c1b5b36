/*
 * Binds the eight view fields of SelfTestAnalysisFragment to views in its inflated layout and
 * clears them again. The fragment calls inject through ButterKnife.inject right after inflating
 * its layout and before it reads any field. It calls reset through ButterKnife.reset once its view
 * is destroyed. Both methods cover the same eight fields, so a field added to one must be added to
 * the other.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

/**
 * Convenience injector methods for <em>user authored code</em>. This class is generated and should
 * not be modified.
 *
 * @param <T> The class in which the injection will be performed.
 */
public class SelfTestAnalysisFragment$$ViewInjector<T extends org.lannerel.android.School.module.self_test.fragment.SelfTestAnalysisFragment>
    implements ButterKnife.Injector<T> {

  /**
   * Each pair of lines finds a view by id inside source and casts it to the type of the target
   * field. ButterKnife's findRequiredView fails when the id is absent, and the quoted field name
   * goes into that error message so the failing binding can be traced.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_type, "field 'tvFrAnalysisType'");
    target.tvFrAnalysisType = finder.castView(view, R.id.tv_fr_analysis_type, "field 'tvFrAnalysisType'");
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_index, "field 'tvFrAnalysisIndex'");
    target.tvFrAnalysisIndex = finder.castView(view, R.id.tv_fr_analysis_index, "field 'tvFrAnalysisIndex'");
    view = finder.findRequiredView(source, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'");
    target.wvFrAnalysisContent = finder.castView(view, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'");
    view = finder.findRequiredView(source, R.id.lv_choice, "field 'lvChoice'");
    target.lvChoice = finder.castView(view, R.id.lv_choice, "field 'lvChoice'");
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_correct_rate, "field 'tvFrAnalysisCorrectRate'");
    target.tvFrAnalysisCorrectRate = finder.castView(view, R.id.tv_fr_analysis_correct_rate, "field 'tvFrAnalysisCorrectRate'");
    view = finder.findRequiredView(source, R.id.tv_fr_self_test_analysis, "field 'tvFrSelfTestAnalysis'");
    target.tvFrSelfTestAnalysis = finder.castView(view, R.id.tv_fr_self_test_analysis, "field 'tvFrSelfTestAnalysis'");
    view = finder.findRequiredView(source, R.id.tv_analysis_dashline, "field 'tvAnalysisDashLine'");
    target.tvAnalysisDashLine = finder.castView(view, R.id.tv_analysis_dashline, "field 'tvAnalysisDashLine'");
    view = finder.findRequiredView(source, R.id.tv_fr_from, "field 'tvFrFrom'");
    target.tvFrFrom = finder.castView(view, R.id.tv_fr_from, "field 'tvFrFrom'");
  }

  /**
   * Nulls every bound field so the fragment holds no reference to a destroyed view hierarchy; a
   * field read after this call is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvFrAnalysisType = null;
    target.tvFrAnalysisIndex = null;
    target.wvFrAnalysisContent = null;
    target.lvChoice = null;
    target.tvFrAnalysisCorrectRate = null;
    target.tvFrSelfTestAnalysis = null;
    target.tvAnalysisDashLine = null;
    target.tvFrFrom = null;
  }
}
