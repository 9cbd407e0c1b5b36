/*
 * Binds the activity's view fields from its layout and wires three of them to the activity's click
 * handler. inject looks up each view by id, casts it into the matching field, and for the back
 * icon, title and send view adds a listener that forwards to target.onClick. reset nulls every
 * bound field so the injector no longer leaves the views reachable through them. inject has to run
 * before any field is read; the activity calls it right after setContentView.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.SideBar;

import org.lannerel.android.School.R;

public class TeacherChooseStudentActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.praise.teacher.TeacherChooseStudentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the description string is what ButterKnife reports in that case.
    view = finder.findRequiredView(source, R.id.iv_praise_back, "field 'ivPraiseBack' and method 'onClick'");
    target.ivPraiseBack = finder.castView(view, R.id.iv_praise_back, "field 'ivPraiseBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap on any of these views reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_praise_title, "field 'tvPraiseTitle' and method 'onClick'");
    target.tvPraiseTitle = finder.castView(view, R.id.tv_praise_title, "field 'tvPraiseTitle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_praise_send, "field 'ivPraiseSend' and method 'onClick'");
    target.ivPraiseSend = finder.castView(view, R.id.iv_praise_send, "field 'ivPraiseSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The list, the letter overlay and the side bar get no listener here; the activity attaches
    // its own once the student list has loaded.
    view = finder.findRequiredView(source, R.id.lv_student, "field 'lvStudent'");
    target.lvStudent = finder.castView(view, R.id.lv_student, "field 'lvStudent'");
    view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = finder.castView(view, R.id.dialog, "field 'dialog'");
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sidrbar, "field 'sideBar'");
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views themselves.
   */
  @Override public void reset(T target) {
    target.ivPraiseBack = null;
    target.tvPraiseTitle = null;
    target.ivPraiseSend = null;
    target.lvStudent = null;
    target.dialog = null;
    target.sideBar = null;
  }
}
