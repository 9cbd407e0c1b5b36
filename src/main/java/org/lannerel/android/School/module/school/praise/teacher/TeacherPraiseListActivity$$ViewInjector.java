/*
 * Binds the views of TeacherPraiseListActivity to its fields and wires their click handlers, for
 * ButterKnife to run when the activity calls ButterKnife.inject. inject looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target. Five views
 * send clicks to the target's one onClick method, and the list sends item clicks to onItemClick.
 * reset later clears the same eight field references.
 */
package org.lannerel.android.School.module.school.praise.teacher;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

public class TeacherPraiseListActivity$$ViewInjector<T extends TeacherPraiseListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error, so a layout that loses one of these ids
        // breaks injection rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.iv_teacher_praise_back, "field 'ivTeacherPraiseBack' and method 'onClick'");
        target.ivTeacherPraiseBack = finder.castView(view, R.id.iv_teacher_praise_back, "field 'ivTeacherPraiseBack'");
        // The debouncing listener drops a repeated click that comes before it resets, so a double
        // tap on back or on a radio button runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_teacher_praise_title, "field 'tvTeacherPraiseTitle' and method 'onClick'");
        target.tvTeacherPraiseTitle = finder.castView(view, R.id.tv_teacher_praise_title, "field 'tvTeacherPraiseTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_teacher_praise_edit, "field 'ivTeacherPraiseEdit' and method 'onClick'");
        target.ivTeacherPraiseEdit = finder.castView(view, R.id.iv_teacher_praise_edit, "field 'ivTeacherPraiseEdit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both radio buttons share onClick; the target tells them apart by view id, so these ids
        // must match the cases in its switch.
        view = finder.findRequiredView(source, R.id.rb_show_self, "field 'rbShowSelf' and method 'onClick'");
        target.rbShowSelf = finder.castView(view, R.id.rb_show_self, "field 'rbShowSelf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_show_total, "field 'rbShowTotal' and method 'onClick'");
        target.rbShowTotal = finder.castView(view, R.id.rb_show_total, "field 'rbShowTotal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The type panel and the outer list layout get no listener; the activity only shows, hides
        // or holds them.
        view = finder.findRequiredView(source, R.id.ll_teacher_praise_type, "field 'llTeacherPraiseType'");
        target.llTeacherPraiseType = finder.castView(view, R.id.ll_teacher_praise_type, "field 'llTeacherPraiseType'");
        // Item clicks use a plain listener with no debounce, and the position passed on counts the
        // list's own rows as well as the data rows.
        view = finder.findRequiredView(source, R.id.xlv_teacher_praise, "field 'xlvTeacherPraise' and method 'onItemClick'");
        target.xlvTeacherPraise = finder.castView(view, R.id.xlv_teacher_praise, "field 'xlvTeacherPraise'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.onItemClick(p0, p1, p2, p3);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_teacher_praise_list, "field 'llTeacherPraiseList'");
        target.llTeacherPraiseList = finder.castView(view, R.id.ll_teacher_praise_list, "field 'llTeacherPraiseList'");
    }

    /**
     * Only the eight field references are nulled; the listeners set in inject stay attached to the
     * views.
     */
    @Override
    public void reset(T target) {
        target.ivTeacherPraiseBack = null;
        target.tvTeacherPraiseTitle = null;
        target.ivTeacherPraiseEdit = null;
        target.rbShowSelf = null;
        target.rbShowTotal = null;
        target.llTeacherPraiseType = null;
        target.xlvTeacherPraise = null;
        target.llTeacherPraiseList = null;
    }
}
