/*
 * Binds NewsDetailActivity's views for ButterKnife. inject looks up each view by id in source,
 * casts it into the matching field of target, and attaches click listeners that forward to
 * target.onClick. The title, share icon, send button and back button all go to that one onClick,
 * which tells them apart by view id. reset clears the same five fields so the activity no longer
 * holds those views.
 */
package org.lannerel.android.School.module.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

public class NewsDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.news.NewsDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method when the layout has no
    // view with this id, so a missing id stops injection rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener filters a rapid repeat click before doClick runs, and every
    // listener here calls the same target.onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
    view = finder.findRequiredView(source, R.id.mlv_news_comment, "field 'mlvNewsComment'");
    target.mlvNewsComment = finder.castView(view, R.id.mlv_news_comment, "field 'mlvNewsComment'");
    view = finder.findRequiredView(source, R.id.et_news_comment, "field 'etNewsComment'");
    target.etNewsComment = finder.castView(view, R.id.et_news_comment, "field 'etNewsComment'");
    view = finder.findRequiredView(source, R.id.tv_news_send, "field 'tvNewsSend' and method 'onClick'");
    target.tvNewsSend = finder.castView(view, R.id.tv_news_send, "field 'tvNewsSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
    // The back button is looked up only to attach its listener and has no field, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {target.onClick(p0);}
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.ivAppEdit = null;
    target.mlvNewsComment = null;
    target.etNewsComment = null;
    target.tvNewsSend = null;
  }
}
