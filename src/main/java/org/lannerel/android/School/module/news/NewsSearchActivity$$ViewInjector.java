/*
 * Binds NewsSearchActivity's views for ButterKnife. inject finds the search field and the result
 * list by id, stores them in target, and wires their events through to target. Row taps on the
 * result list go to onItemClick with the list, row view, position and id, while the back and
 * history-search buttons go to the shared onClick. reset clears the two fields.
 */
package org.lannerel.android.School.module.news;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

public class NewsSearchActivity$$ViewInjector<T extends org.lannerel.android.School.module.news.NewsSearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_news_search, "field 'etNewsSearch'");
    target.etNewsSearch = finder.castView(view, R.id.et_news_search, "field 'etNewsSearch'");
    // Row clicks use a plain OnItemClickListener, so unlike the buttons they are not debounced.
    // The cast relies on the list view being an AdapterView.
    view = finder.findRequiredView(source, R.id.xlv_news_search, "field 'xlvNewsSearch' and method 'onItemClick'");
    target.xlvNewsSearch = finder.castView(view, R.id.xlv_news_search, "field 'xlvNewsSearch'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {target.onItemClick(p0, p1, p2, p3);}
      });
    // Both buttons are bound only for their listener and have no field.
    view = finder.findRequiredView(source, R.id.iv_news_search_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
    view = finder.findRequiredView(source, R.id.tv_news_history_search, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
  }

  @Override public void reset(T target) {
    target.etNewsSearch = null;
    target.xlvNewsSearch = null;
  }
}
