/*
 * Binds the catalog screen's title text and question grid into the target's fields and wires their
 * listeners. The title and the back button both send clicks through a debouncing listener to
 * onTabMethod. Grid item clicks go straight to onItemClick with their arguments unchanged. inject
 * must run before the target reads those fields, and reset clears both view references.
 */
package org.lannerel.android.School.module.self_test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class SelfTestAnalysisCatalogActivity$$ViewInjector<T extends SelfTestAnalysisCatalogActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description string is used only in the error message that is raised when the required
    // view is not in the layout.
    View view = (View)finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onTabMethod'");
    target.tvAppTitle = ((TextView)finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTabMethod(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.gv_analysis_catalog, "field 'gvAnalysisCatalog' and method 'onItemClick'");
    target.gvAnalysisCatalog = ((GridView)finder.castView(view, R.id.gv_analysis_catalog, "field 'gvAnalysisCatalog'"));
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        target.onItemClick(parent, itemView, position, id);
      }
    });
    // The back button gets a listener but no field, so reset has nothing to clear for it.
    view = (View)finder.findRequiredView(source, R.id.iv_app_back, "method 'onTabMethod'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onTabMethod(clickedView);
      }
    });
  }

  @Override
  public void reset(T target)
  {
    target.tvAppTitle = null;
    target.gvAnalysisCatalog = null;
  }
}
