/*
 * Binds the feedback screen's layout views to its fields and sends clicks on four views to
 * pw_onclick; reset later clears those fields. inject looks up each id in the source through the
 * finder, which fails with the given description if the view is missing. It casts the view to the
 * field's type and, for clickable views, wraps the handler in a debouncing listener so rapid
 * repeat taps make one call. reset nulls the same six fields that inject assigns.
 */
package org.lannerel.android.School.module.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class FeedBackActivity$$ViewInjector<T extends org.lannerel.android.School.module.mine.FeedBackActivity>
        implements
        ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a missing-view error says which
        // binding needed this id.
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'pw_onclick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // The listener captures target, which is why it is final, and passes on the clicked view
        // so pw_onclick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.pw_onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Rey_feedback_type, "field 'Rey_feedback_type' and method 'pw_onclick'");
        target.Rey_feedback_type = finder.castView(view, R.id.Rey_feedback_type, "field 'Rey_feedback_type'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.pw_onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_feedback_type, "field 'txt_feedback_type'");
        target.txt_feedback_type = finder.castView(view, R.id.txt_feedback_type, "field 'txt_feedback_type'");
        view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
        target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
        view = finder.findRequiredView(source, R.id.et_feedback, "field 'et_feedback'");
        target.et_feedback = finder.castView(view, R.id.et_feedback, "field 'et_feedback'");
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'pw_onclick'");
        target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.pw_onclick(p0);
            }
        });
        // The back icon has no field on the activity, so only its click listener is bound.
        view = finder.findRequiredView(source, R.id.iv_app_back, "method 'pw_onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.pw_onclick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only field references are cleared here; the listeners set in inject stay attached to
        // their views.
        target.tvAppTitle = null;
        target.Rey_feedback_type = null;
        target.txt_feedback_type = null;
        target.et_title = null;
        target.et_feedback = null;
        target.btn_ok = null;
    }
}
