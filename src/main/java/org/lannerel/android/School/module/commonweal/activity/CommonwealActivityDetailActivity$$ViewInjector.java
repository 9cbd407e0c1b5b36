/*
 * Binds views from CommonwealActivityDetailActivity's layout to its package-visible fields and
 * attaches click handlers, following ButterKnife's Injector contract. inject looks up each id in
 * source and casts it into the matching field. For the title, send, edit and back ids it also
 * installs a listener that passes the clicked view to target.onClick, which branches on the view
 * id. reset clears the same five fields, so the activity holds no views after unbinding.
 */
package org.lannerel.android.School.module.commonweal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

public class CommonwealActivityDetailActivity$$ViewInjector<T extends org.lannerel.android.School.module.commonweal.activity.CommonwealActivityDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // absent, so a layout without one of these ids stops injection instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable runs,
    // so a quick double tap reaches onClick once; all four listeners lead into the same onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mlv_activity_comment, "field 'mlvActivityComment'");
    target.mlvActivityComment = finder.castView(view, R.id.mlv_activity_comment, "field 'mlvActivityComment'");
    view = finder.findRequiredView(source, R.id.et_activity_comment, "field 'etActivityComment'");
    target.etActivityComment = finder.castView(view, R.id.et_activity_comment, "field 'etActivityComment'");
    view = finder.findRequiredView(source, R.id.tv_activity_send, "field 'tvActivitySend' and method 'onClick'");
    target.tvActivitySend = finder.castView(view, R.id.tv_activity_send, "field 'tvActivitySend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit' and method 'onClick'");
    target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The back icon has no field, only a listener, which is why reset leaves it out.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.mlvActivityComment = null;
    target.etActivityComment = null;
    target.tvActivitySend = null;
    target.ivAppEdit = null;
  }
}
