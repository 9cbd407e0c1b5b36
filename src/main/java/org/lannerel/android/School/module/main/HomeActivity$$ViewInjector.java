/*
 * Binds the home screen's five tab indicators and its story view onto fields of a HomeActivity,
 * and sends clicks on every tab to the activity's single onClick(View). inject must run once the
 * layout holding these ids is in place, because every lookup here is required. reset later clears
 * the fields, but the click listeners stay on the views.
 */
package org.lannerel.android.School.module.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.TabViewIndicator;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyStoryView;

public class HomeActivity$$ViewInjector<T extends HomeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming this description string when the id is
        // absent, so a layout without R.id.home_tab_home stops injection here instead of leaving a
        // null field.
        view = (View) finder.findRequiredView(source, R.id.home_tab_home, "field 'homeTabHome' and method 'onClick'");
        // castView likewise fails, with the field description in its message, if the found view is
        // not a TabViewIndicator.
        target.homeTabHome = (TabViewIndicator) finder.castView(view, R.id.home_tab_home, "field 'homeTabHome'");
        // The debouncing listener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                // All five tabs call the same target.onClick, so the activity can only tell them
                // apart through v, for example its id.
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_tab_school, "field 'homeTabSchool' and method 'onClick'");
        target.homeTabSchool = (TabViewIndicator) finder.castView(view, R.id.home_tab_school, "field 'homeTabSchool'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_tab_teacher, "field 'homeTabTeacher' and method 'onClick'");
        target.homeTabTeacher = (TabViewIndicator) finder.castView(view, R.id.home_tab_teacher, "field 'homeTabTeacher'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_tab_commonweal, "field 'homeTabCommonweal' and method 'onClick'");
        target.homeTabCommonweal = (TabViewIndicator) finder.castView(view, R.id.home_tab_commonweal, "field 'homeTabCommonweal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.home_tab_mine, "field 'homeTabMine' and method 'onClick'");
        target.homeTabMine = (TabViewIndicator) finder.castView(view, R.id.home_tab_mine, "field 'homeTabMine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View v
            ) {
                target.onClick(v);
            }
        });
        // The story view is bound as a field only, with no click handler attached.
        view = (View) finder.findRequiredView(source, R.id.fl_main_story, "field 'flmainStory'");
        target.flmainStory = (MyStoryView) finder.castView(view, R.id.fl_main_story, "field 'flmainStory'");
    }

    /**
     * Only the fields are nulled; the views keep the listeners set in inject, and those listeners
     * still reference target.
     */
    @Override public void reset(T target) {
        target.homeTabHome = null;
        target.homeTabSchool = null;
        target.homeTabTeacher = null;
        target.homeTabCommonweal = null;
        target.homeTabMine = null;
        target.flmainStory = null;
    }
}
