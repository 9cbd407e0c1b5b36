/*
 * Binds the ten view fields of SelfTestMockAnalysisFragment to views in its inflated layout and
 * clears them again. These include the option grid and the labels for the user's and the correct
 * answer. The fragment calls inject through ButterKnife.inject after inflating its layout and
 * before it reads any field. It calls reset through ButterKnife.reset after its view is destroyed.
 * Both methods cover the same ten fields, so a field added to one must be added to the other.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyGridView;

import org.lannerel.android.School.R;

/**
 * Convenience injector methods for <em>user authored code</em>. This class is generated and should
 * not be modified.
 *
 * @param <T> The class in which the injection will be performed.
 */
public class SelfTestMockAnalysisFragment$$ViewInjector<T extends org.lannerel.android.School.module.self_test.fragment.SelfTestMockAnalysisFragment>
    implements ButterKnife.Injector<T> {

  /**
   * Each pair of lines finds a view by id inside source and casts it to the type of the target
   * field. ButterKnife's findRequiredView fails when the id is absent, and the quoted field name
   * appears in that error to identify the failing binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_correct_rate, "field 'tvFrAnalysisCorrectRate'");
    target.tvFrAnalysisCorrectRate = finder.castView(view, R.id.tv_fr_analysis_correct_rate, "field 'tvFrAnalysisCorrectRate'");
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_type, "field 'tvFrAnalysisType'");
    target.tvFrAnalysisType = finder.castView(view, R.id.tv_fr_analysis_type, "field 'tvFrAnalysisType'");
    view = finder.findRequiredView(source, R.id.tv_fr_analysis_index, "field 'tvFrAnalysisIndex'");
    target.tvFrAnalysisIndex = finder.castView(view, R.id.tv_fr_analysis_index, "field 'tvFrAnalysisIndex'");
    view = finder.findRequiredView(source, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'");
    target.wvFrAnalysisContent = finder.castView(view, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'");
    view = finder.findRequiredView(source, R.id.gv_choice, "field 'gvChoice'");
    target.gvChoice = finder.castView(view, R.id.gv_choice, "field 'gvChoice'");
    view = finder.findRequiredView(source, R.id.tv_fr_from, "field 'tvFrFrom'");
    target.tvFrFrom = finder.castView(view, R.id.tv_fr_from, "field 'tvFrFrom'");
    view = finder.findRequiredView(source, R.id.tv_wrong_answer, "field 'tvWrongAnswer'");
    target.tvWrongAnswer = finder.castView(view, R.id.tv_wrong_answer, "field 'tvWrongAnswer'");
    view = finder.findRequiredView(source, R.id.tv_right_answer, "field 'tvRightAnswer'");
    target.tvRightAnswer = finder.castView(view, R.id.tv_right_answer, "field 'tvRightAnswer'");
    view = finder.findRequiredView(source, R.id.tv_analysis_dashline, "field 'tvAnalysisDashline'");
    target.tvAnalysisDashline = finder.castView(view, R.id.tv_analysis_dashline, "field 'tvAnalysisDashline'");
    view = finder.findRequiredView(source, R.id.tv_fr_self_test_analysis, "field 'tvFrSelfTestAnalysis'");
    target.tvFrSelfTestAnalysis = finder.castView(view, R.id.tv_fr_self_test_analysis, "field 'tvFrSelfTestAnalysis'");
  }

  /**
   * Nulls every bound field so the fragment keeps no reference to the destroyed view hierarchy;
   * the fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvFrAnalysisCorrectRate = null;
    target.tvFrAnalysisType = null;
    target.tvFrAnalysisIndex = null;
    target.wvFrAnalysisContent = null;
    target.gvChoice = null;
    target.tvFrFrom = null;
    target.tvWrongAnswer = null;
    target.tvRightAnswer = null;
    target.tvAnalysisDashline = null;
    target.tvFrSelfTestAnalysis = null;
  }
}
