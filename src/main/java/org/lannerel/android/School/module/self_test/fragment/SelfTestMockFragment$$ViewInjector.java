/*
 * Binds the three views of SelfTestMockFragment. inject looks each view up by id in the given
 * source, casts it to its field's type and stores it on the target. reset clears the same fields
 * again.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyGridView;

import org.lannerel.android.School.R;

public class SelfTestMockFragment$$ViewInjector<T extends SelfTestMockFragment>
  implements ButterKnife.Injector<T>
{
  
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The quoted field name goes into the error message that ButterKnife raises when the id is not
    // found or the view has another type.
    View view1 = (View) finder.findRequiredView(source, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'");
    
    target.wvFrAnalysisContent = ((WebView)finder.castView(view1, R.id.wv_fr_analysis_content, "field 'wvFrAnalysisContent'"));
    View view2 = (View) finder.findRequiredView(source, R.id.gv_choice, "field 'gvChoice'");
    
    target.gvChoice = ((MyGridView)finder.castView(view2, R.id.gv_choice, "field 'gvChoice'"));
    View view3 = (View) finder.findRequiredView(source, R.id.tv_fr_from, "field 'tvFrFrom'");
    
    target.tvFrFrom = ((TextView)finder.castView(view3, R.id.tv_fr_from, "field 'tvFrFrom'"));
  }
  
  
  /**
   * This runs through ButterKnife.reset from the fragment's onDestroyView, so the fragment holds
   * no views of a destroyed layout.
   */
  @Override
  public void reset(T target)
  {
    target.wvFrAnalysisContent = null;
    target.gvChoice = null;
    target.tvFrFrom = null;
  }
}
