/*
 * Wires the select-object layout into a SelectObjectActivity: inject looks up each required view
 * by id, casts it into the matching field of the target, and attaches debounced click listeners
 * that all forward to target.onClick, while reset clears the view fields again. inject must run
 * after the content view is set so the ids resolve.
 */
package org.lannerel.android.School.module.school.selectobject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.SideBar;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;

public class SelectObjectActivity$$ViewInjector<T extends SelectObjectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title view is both stored in a field and made clickable; the quoted text only names the
    // binding in the error raised when the id is not found in the layout.
    view = finder.findRequiredView(source, R.id.tv_homework_title, "field 'tvHomeworkTitle' and method 'onClick'");
    target.tvHomeworkTitle = finder.castView(view, R.id.tv_homework_title, "field 'tvHomeworkTitle'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_name, "field 'lvName'");
    target.lvName = finder.castView(view, R.id.lv_name, "field 'lvName'");
    view = finder.findRequiredView(source, R.id.fl_name, "field 'flLay'");
    target.flLay = finder.castView(view, R.id.fl_name, "field 'flLay'");
    view = finder.findRequiredView(source, R.id.ll_homework_list, "field 'llHomeworkList'");
    target.llHomeworkList = finder.castView(view, R.id.ll_homework_list, "field 'llHomeworkList'");
    view = finder.findRequiredView(source, R.id.sv_name, "field 'svName'");
    target.svName = finder.castView(view, R.id.sv_name, "field 'svName'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    // The back and confirm views are looked up only to attach click listeners; no field on the
    // target keeps them.
    view = finder.findRequiredView(source, R.id.iv_homework_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_homework_edit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the seven field references are nulled; the click listeners set in inject stay on the
   * views.
   */
  @Override public void reset(T target) {
    target.tvHomeworkTitle = null;
    target.lvName = null;
    target.flLay = null;
    target.llHomeworkList = null;
    target.svName = null;
    target.sideBar = null;
    target.dialog = null;
  }
}
