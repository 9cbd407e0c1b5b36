/*
 * Binds the three views of a news list row into a NewsListAcAdapter.ViewHolder through
 * ButterKnife, and clears them again on reset. Each lookup uses findRequiredView. A row layout
 * that lacks any of the three ids therefore fails at bind time, with the quoted field name in the
 * message, rather than leaving a null field behind.
 */
package org.lannerel.android.School.module.news.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class NewsListAcAdapter$ViewHolder$$ViewInjector<T extends NewsListAcAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    target.tvItemNewsListTitle = finder.castView(view, R.id.tv_item_news_list_title, "field 'tvItemNewsListTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_news_list_time, "field 'tvItemNewsListTime'");
    target.tvItemNewsListTime = finder.castView(view, R.id.tv_item_news_list_time, "field 'tvItemNewsListTime'");
    view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override public void reset(T target) {
    target.tvItemNewsListTitle = null;
    target.tvItemNewsListTime = null;
    target.viewLine = null;
  }
}
