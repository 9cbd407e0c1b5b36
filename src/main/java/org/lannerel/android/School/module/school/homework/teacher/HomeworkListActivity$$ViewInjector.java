/*
 * Binds the views of HomeworkListActivity's layout onto its fields and wires their listeners.
 * inject looks up each id in the source, casts it to the field's type and stores it on the target.
 * Clicks on the back, title and edit icons and on the two radio buttons all go to the single
 * target.onClick, while taps on list rows go to target.onItemClick. reset only clears the fields
 * again.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class HomeworkListActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.homework.teacher.HomeworkListActivity> implements ButterKnife.Injector<T> {

    /**
     * findRequiredView throws, with the description string in its message, when an id is absent
     * from the source, so every id here must exist in the inflated layout.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached right after its view
        // is fetched, before the variable moves on to the next id.
        View view;
        view = finder.findRequiredView(source, R.id.iv_homework_back, "field 'ivHomeworkBack' and method 'onClick'");
        target.ivHomeworkBack = finder.castView(view, R.id.iv_homework_back, "field 'ivHomeworkBack'");
        // The debouncing wrapper ignores further clicks until the main thread re-enables it, so a
        // fast double tap on back reaches onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The title is clickable as well; onClick tells it apart from the other sources only by
        // view id.
        view = finder.findRequiredView(source, R.id.tv_homework_title, "field 'tvHomeworkTitle' and method 'onClick'");
        target.tvHomeworkTitle = finder.castView(view, R.id.tv_homework_title, "field 'tvHomeworkTitle'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_homework_edit, "field 'ivHomeworkEdit' and method 'onClick'");
        target.ivHomeworkEdit = finder.castView(view, R.id.iv_homework_edit, "field 'ivHomeworkEdit'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Stored without a listener; the activity only changes its visibility.
        view = finder.findRequiredView(source, R.id.ll_homework_list, "field 'llHomeworkList'");
        target.llHomeworkList = finder.castView(view, R.id.ll_homework_list, "field 'llHomeworkList'");
        view = finder.findRequiredView(source, R.id.rb_show_self, "field 'rbShowSelf' and method 'onClick'");
        target.rbShowSelf = finder.castView(view, R.id.rb_show_self, "field 'rbShowSelf'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rb_show_total, "field 'rbShowTotal' and method 'onClick'");
        target.rbShowTotal = finder.castView(view, R.id.rb_show_total, "field 'rbShowTotal'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Also stored without a listener; its visibility is driven from onClick through the edit
        // icon.
        view = finder.findRequiredView(source, R.id.ll_homework_type, "field 'llHomeworkType'");
        target.llHomeworkType = finder.castView(view, R.id.ll_homework_type, "field 'llHomeworkType'");
        // The list reports row taps rather than plain clicks, so the view is cast to AdapterView
        // to reach setOnItemClickListener; all four arguments pass straight through.
        view = finder.findRequiredView(source, R.id.xlv_homework, "field 'xlvHomework' and method 'onItemClick'");
        target.xlvHomework = finder.castView(view, R.id.xlv_homework, "field 'xlvHomework'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(
                new android.widget.AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            android.widget.AdapterView<?> p0,
                            android.view.View p1,
                            int p2,
                            long p3
                    ) {
                        target.onItemClick(p0, p1, p2, p3);
                    }
                });
        // No listener is set here; initViews installs its refresh listener.
        view = finder.findRequiredView(source, R.id.rel_homework, "field 'relHomework'");
        target.relHomework = finder.castView(view, R.id.rel_homework, "field 'relHomework'");
    }

    /**
     * Nulls all nine fields set by inject so the target stops holding the views; the listeners
     * attached in inject are not removed.
     */
    @Override public void reset(T target) {
        target.ivHomeworkBack = null;
        target.tvHomeworkTitle = null;
        target.ivHomeworkEdit = null;
        target.llHomeworkList = null;
        target.rbShowSelf = null;
        target.rbShowTotal = null;
        target.llHomeworkType = null;
        target.xlvHomework = null;
        target.relHomework = null;
    }
}
