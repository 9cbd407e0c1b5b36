/*
 * Binds the activity's layout views to its fields and sends taps on four of them to the activity's
 * onClick, then clears those fields in reset. inject looks up each required view by id in the
 * source, casts it to the field's declared type and assigns it, and reset nulls the same nine
 * fields so the activity can drop its view references.
 */
package org.lannerel.android.School.module.school.leave.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.SideBar;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.school.selectobject.view.FlowLayout;

public class TeacherAddRecordActivity$$ViewInjector<T extends TeacherAddRecordActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes a description naming the field, plus the method when a click listener is
   * bound, which the finder can use in its error when the id is absent or the view has the wrong
   * type. The single local view is reused for every lookup, so each listener must be attached
   * right after its own lookup and before the next one overwrites it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_praise_back, "field 'ivPraiseBack' and method 'onClick'");
    target.ivPraiseBack = (ImageView) finder.castView(view, R.id.iv_praise_back, "field 'ivPraiseBack'");
    // DebouncingOnClickListener collapses quick repeated taps before delegating, so onClick is not
    // run again for a tap that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_praise_title, "field 'tvPraiseTitle' and method 'onClick'");
    target.tvPraiseTitle = (TextView) finder.castView(view, R.id.tv_praise_title, "field 'tvPraiseTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_praise_send, "field 'ivPraiseSend' and method 'onClick'");
    target.ivPraiseSend = (TextView) finder.castView(view, R.id.iv_praise_send, "field 'ivPraiseSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The list, letter overlay, side bar, flow layout and scroll view get no listener here; the
    // activity attaches its own in initViews and initSider.
    view = (View) finder.findRequiredView(source, R.id.lv_student, "field 'lvStudent'");
    target.lvStudent = (ListView) finder.castView(view, R.id.lv_student, "field 'lvStudent'");
    view = (View) finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
    target.dialog = (TextView) finder.castView(view, R.id.dialog, "field 'dialog'");
    view = (View) finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
    target.sideBar = (SideBar) finder.castView(view, R.id.sidrbar, "field 'sideBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fl_name, "field 'flName'");
    target.flName = (FlowLayout) finder.castView(view, R.id.fl_name, "field 'flName'");
    view = (View) finder.findRequiredView(source, R.id.sv_name, "field 'svName'");
    target.svName = (ScrollView) finder.castView(view, R.id.sv_name, "field 'svName'");
  }

  /**
   * reset nulls exactly the nine fields assigned in inject, so a field added to inject needs a
   * matching line here or the activity keeps holding that view after reset.
   */
  @Override public void reset(T target) {
    target.ivPraiseBack = null;
    target.tvPraiseTitle = null;
    target.ivPraiseSend = null;
    target.lvStudent = null;
    target.dialog = null;
    target.sideBar = null;
    target.tvDate = null;
    target.flName = null;
    target.svName = null;
  }
}
