/*
 * Binds the TeacherFragment's five views, looked up by id in the given source, into its fields,
 * and routes clicks on the two filter text views to the fragment's onClick. The inject method
 * fills the fields and reset nulls them again. TeacherFragment runs inject from onCreateView and
 * reset from onDestroyView.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableGridView;

import org.lannerel.android.School.R;

public class TeacherFragment$$ViewInjector<T extends TeacherFragment>
    implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field if the layout lacks this
    // id, so every one of the five ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ll_famous_teacher_choose, "field 'llFamousTeacherChoose'");
    // castView converts the found View to the declared type of the target field.
    target.llFamousTeacherChoose = finder.castView(view, R.id.ll_famous_teacher_choose, "field 'llFamousTeacherChoose'");
    view = finder.findRequiredView(source, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    target.plvBigShotHistory = finder.castView(view, R.id.plv_big_shot_history, "field 'plvBigShotHistory'");
    view = finder.findRequiredView(source, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    target.prlBigShotHistory = finder.castView(view, R.id.prl_big_shot_history, "field 'prlBigShotHistory'");
    view = finder.findRequiredView(source, R.id.tv_famous_teacher_choose, "field 'tvFamousTeacherChoose' and method 'onClick'");
    target.tvFamousTeacherChoose = finder.castView(view, R.id.tv_famous_teacher_choose, "field 'tvFamousTeacherChoose'");
    // The DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens or closes the
    // popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both text views share target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_famous_teacher__smart, "field 'tvFamousTeacherSmart' and method 'onClick'");
    target.tvFamousTeacherSmart = finder.castView(view, R.id.tv_famous_teacher__smart, "field 'tvFamousTeacherSmart'");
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
   * Nulling the fields lets callbacks that are still pending check prlBigShotHistory for null
   * instead of touching a destroyed view.
   */
  @Override public void reset(T target) {
    target.llFamousTeacherChoose = null;
    target.plvBigShotHistory = null;
    target.prlBigShotHistory = null;
    target.tvFamousTeacherChoose = null;
    target.tvFamousTeacherSmart = null;
  }
}
