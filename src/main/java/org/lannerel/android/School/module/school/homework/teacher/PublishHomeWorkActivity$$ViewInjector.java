/*
 * Binds the homework-publishing screen's views into the activity's fields and sends their clicks
 * to its onClick handler. inject looks up each view by id in the given source through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. The title,
 * attachment, camera, send and back views also get a listener that forwards the click to
 * target.onClick. reset clears the stored field references again.
 */
package org.lannerel.android.School.module.school.homework.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

/**
 * The type bound lets it inject any subclass of the activity, because it only touches the fields
 * and onClick declared there.
 */
public class PublishHomeWorkActivity$$ViewInjector<T extends PublishHomeWorkActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is not in the layout, so every id used here must exist
        // in the inflated layout. The description string names the field and the method, and only
        // shows up in that error message.
        View view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled, so a fast double tap on the title calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPublishInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_publish_input, "field 'etPublishInput'"), R.id.et_publish_input, "field 'etPublishInput'");
        target.gvPublishFile = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_publish_file, "field 'gvPublishFile'"), R.id.gv_publish_file, "field 'gvPublishFile'");
        target.tvDashline = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dashline, "field 'tvDashline'"), R.id.tv_dashline, "field 'tvDashline'");
        target.ivPublishVoice = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_publish_voice, "field 'ivPublishVoice'"), R.id.iv_publish_voice, "field 'ivPublishVoice'");
        View view2 = (View) finder.findRequiredView(source, R.id.iv_publish_file, "field 'ivPublishFile' and method 'onClick'");
        target.ivPublishFile = (ImageView) finder.castView(view2, R.id.iv_publish_file, "field 'ivPublishFile'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.iv_publish_img, "field 'ivPublishImg' and method 'onClick'");
        target.ivPublishImg = (ImageView) finder.castView(view3, R.id.iv_publish_img, "field 'ivPublishImg'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field is called tvHandSend but is bound to the id tv_publish_send, the send button.
        View view4 = (View) finder.findRequiredView(source, R.id.tv_publish_send, "field 'tvHandSend' and method 'onClick'");
        target.tvHandSend = (TextView) finder.castView(view4, R.id.tv_publish_send, "field 'tvHandSend'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llParentRegisterTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_parent_register_top, "field 'llParentRegisterTop'"), R.id.ll_parent_register_top, "field 'llParentRegisterTop'");
        ((View) finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The back button has no field, only this click binding, so reset has nothing to clear
            // for it.
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields assigned in inject are nulled. The click listeners set on the views stay
        // in place.
        target.tvAppTitle = null;
        target.etPublishInput = null;
        target.gvPublishFile = null;
        target.tvDashline = null;
        target.ivPublishVoice = null;
        target.ivPublishFile = null;
        target.ivPublishImg = null;
        target.tvHandSend = null;
        target.llParentRegisterTop = null;
    }
}
