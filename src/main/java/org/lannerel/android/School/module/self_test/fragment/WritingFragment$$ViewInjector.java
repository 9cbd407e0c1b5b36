/*
 * Binds the five views of WritingFragment. inject looks each one up by id in the source, casts it
 * to the field type and stores it on the target. reset nulls all five fields.
 */
package org.lannerel.android.School.module.self_test.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class WritingFragment$$ViewInjector<T extends WritingFragment>
  implements ButterKnife.Injector<T>
{
  
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The quoted name identifies the field in the error ButterKnife raises if the id is absent or
    // the view has a different type.
    View view1 = (View) finder.findRequiredView(source, R.id.tv_test_number, "field 'tvTestNumber'");
    
    target.tvTestNumber = ((TextView)finder.castView(view1, R.id.tv_test_number, "field 'tvTestNumber'"));
    View view2 = (View) finder.findRequiredView(source, R.id.wv_test_title, "field 'wvTestTitle'");
    
    target.wvTestTitle = ((WebView)finder.castView(view2, R.id.wv_test_title, "field 'wvTestTitle'"));
    View view3 = (View) finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    
    target.tvFrom = ((TextView)finder.castView(view3, R.id.tv_from, "field 'tvFrom'"));
    View view4 = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    
    target.tvType = ((TextView)finder.castView(view4, R.id.tv_type, "field 'tvType'"));
    View view5 = (View) finder.findRequiredView(source, R.id.et_answer, "field 'etAnswer'");
    
    target.etAnswer = ((EditText)finder.castView(view5, R.id.et_answer, "field 'etAnswer'"));
  }
  
  
  /**
   * ButterKnife.reset in onDestroyView calls this, dropping the fragment's references to views of
   * the destroyed layout.
   */
  @Override
  public void reset(T target)
  {
    target.tvTestNumber = null;
    target.wvTestTitle = null;
    target.tvFrom = null;
    target.tvType = null;
    target.etAnswer = null;
  }
}
