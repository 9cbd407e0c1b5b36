/*
 * Binds TeacherScoreActivity's views and listeners through ButterKnife. inject finds each required
 * view by id in the source, casts it into the matching activity field, and attaches click or
 * item-click listeners that forward to the activity's onClick and onItemClick. reset later clears
 * the four view fields. findRequiredView fails when an id is absent from the layout, so inject has
 * to run after the layout has been set.
 */
package org.lannerel.android.School.module.school.score.teacher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableScrollView;

import org.lannerel.android.School.R;

public class TeacherScoreActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.score.teacher.TeacherScoreActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_teacher_score_title, "field 'tvTeacherScoreTitle' and method 'onClick'");
        target.tvTeacherScoreTitle = finder.castView(view, R.id.tv_teacher_score_title, "field 'tvTeacherScoreTitle'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on the title runs onClick only once.
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
        // The list view gets both a field and an item-click listener. The cast to AdapterView is
        // needed because findRequiredView returns a plain View.
        view = finder.findRequiredView(source, R.id.lv_teacher_score, "field 'lvTeacherScore' and method 'onItemClick'");
        target.lvTeacherScore = finder.castView(view, R.id.lv_teacher_score, "field 'lvTeacherScore'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(
          new android.widget.AdapterView.OnItemClickListener() {
            @Override public void onItemClick(
              android.widget.AdapterView<?> p0,
              android.view.View p1,
              int p2,
              long p3
            ) {
              // Passes the parent, row view, position and row id straight through; onItemClick
              // uses the parent and position to fetch the tapped row from the adapter.
              target.onItemClick(p0, p1, p2, p3);
            }
          });
        view = finder.findRequiredView(source, R.id.prl_teacher_score, "field 'prlTeacherScore'");
        target.prlTeacherScore = finder.castView(view, R.id.prl_teacher_score, "field 'prlTeacherScore'");
        view = finder.findRequiredView(source, R.id.psv_teacher_score, "field 'psvTeacherScore'");
        target.psvTeacherScore = finder.castView(view, R.id.psv_teacher_score, "field 'psvTeacherScore'");
        // The back icon has no field, only a listener. Its taps go to the same onClick as the
        // title's, and onClick tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.iv_teacher_score_back, "method 'onClick'");
        view.setOnClickListener(
          new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
              android.view.View p0
            ) {
              target.onClick(p0);
            }
          });
      }
      /**
       * Only the field references are cleared; the listeners set on the views stay attached.
       */
      @Override public void reset(T target) {
        target.tvTeacherScoreTitle = null;
        target.lvTeacherScore = null;
        target.prlTeacherScore = null;
        target.psvTeacherScore = null;
      }
    }
