/*
 * Binds the four views of SingleChoiceFragment. inject finds each view by id in the source, casts
 * it to the field's declared type and assigns it to the target. reset sets those fields back to
 * null.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import org.lannerel.android.School.R;

public class SingleChoiceFragment$$ViewInjector<T extends SingleChoiceFragment>
  implements ButterKnife.Injector<T>
{
  
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The field name string appears in the error ButterKnife raises when the view is missing or
    // cannot be cast.
    View view1 = (View) finder.findRequiredView(source, R.id.tv_test_number, "field 'tvTestNumber'");
    
    target.tvTestNumber = ((TextView)finder.castView(view1, R.id.tv_test_number, "field 'tvTestNumber'"));
    View view2 = (View) finder.findRequiredView(source, R.id.wv_test_title, "field 'wvTestTitle'");
    
    target.wvTestTitle = ((WebView)finder.castView(view2, R.id.wv_test_title, "field 'wvTestTitle'"));
    View view3 = (View) finder.findRequiredView(source, R.id.lv_choice, "field 'lvChoice'");
    
    target.lvChoice = ((MyListView)finder.castView(view3, R.id.lv_choice, "field 'lvChoice'"));
    View view4 = (View) finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    
    target.tvFrom = ((TextView)finder.castView(view4, R.id.tv_from, "field 'tvFrom'"));
  }
  
  
  /**
   * This is called via ButterKnife.reset in onDestroyView, so no views of the destroyed layout
   * remain referenced.
   */
  @Override
  public void reset(T target)
  {
    target.tvTestNumber = null;
    target.wvTestTitle = null;
    target.lvChoice = null;
    target.tvFrom = null;
  }
}
