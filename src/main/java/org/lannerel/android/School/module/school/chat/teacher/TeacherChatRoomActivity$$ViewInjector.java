/*
 * Binds the chat room screen's eleven view fields to their layout views and sends clicks on six of
 * them to the activity's single onClick method. inject looks up each view by id on the given
 * source, casts it to the field's type, stores it on the target and, where a click handler is
 * declared, attaches a listener. reset clears the same fields back to null. inject has to run
 * before any code that reads these fields; after reset they must not be used until inject runs
 * again.
 */
package org.lannerel.android.School.module.school.chat.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.ui.xlistview.XListView;

import org.lannerel.android.School.R;

/**
 * Type parameter T lets the same binder serve the activity or any subclass of it, since every
 * field is reached through target.
 */
public class TeacherChatRoomActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.chat.teacher.TeacherChatRoomActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for each lookup; each id is found, assigned and given its
        // listener before the next lookup overwrites the variable.
        View view;
        // findRequiredView fails with an exception naming the field and method in the message when
        // the id is absent from the layout, so a renamed or removed id stops inject before the
        // activity runs.
        view = (View) finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
        target.ivAppBack = (ImageView) finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
        // DebouncingOnClickListener drops a repeated click that comes before its reset, so a
        // double tap on back or send reaches onClick once; each of the six listeners passes the
        // clicked view on so onClick can switch on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The edit icon, input box, file panel, record list and bottom bar are only stored, with
        // no listener, matching the ids missing from the activity's @OnClick list.
        view = (View) finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit'");
        target.ivAppEdit = (ImageView) finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
        view = (View) finder.findRequiredView(source, R.id.tv_chat_add_file, "field 'tvChatAddFile' and method 'onClick'");
        target.tvChatAddFile = (TextView) finder.castView(view, R.id.tv_chat_add_file, "field 'tvChatAddFile'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.et_chat_cotent, "field 'etChatCotent'");
        target.etChatCotent = (EditText) finder.castView(view, R.id.et_chat_cotent, "field 'etChatCotent'");
        view = (View) finder.findRequiredView(source, R.id.tv_chat_send, "field 'tvChatSend' and method 'onClick'");
        target.tvChatSend = (TextView) finder.castView(view, R.id.tv_chat_send, "field 'tvChatSend'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.ll_chat_file, "field 'llChatFile'");
        target.llChatFile = (LinearLayout) finder.castView(view, R.id.ll_chat_file, "field 'llChatFile'");
        view = (View) finder.findRequiredView(source, R.id.iv_chat_photo, "field 'ivChatPhoto' and method 'onClick'");
        target.ivChatPhoto = (ImageView) finder.castView(view, R.id.iv_chat_photo, "field 'ivChatPhoto'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iv_chat_picture, "field 'ivChatPicture' and method 'onClick'");
        target.ivChatPicture = (ImageView) finder.castView(view, R.id.iv_chat_picture, "field 'ivChatPicture'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.xlv_chat_record, "field 'xlvChatRecord'");
        target.xlvChatRecord = (XListView) finder.castView(view, R.id.xlv_chat_record, "field 'xlvChatRecord'");
        view = (View) finder.findRequiredView(source, R.id.ll_chat_bottom, "field 'llChatBottom'");
        target.llChatBottom = (LinearLayout) finder.castView(view, R.id.ll_chat_bottom, "field 'llChatBottom'");
    }

    /**
     * Nulls all eleven fields so the target no longer holds its views; any listeners already set
     * stay on the views themselves.
     */
    @Override public void reset(
            T target
    ) {
        target.ivAppBack = null;
        target.tvAppTitle = null;
        target.ivAppEdit = null;
        target.tvChatAddFile = null;
        target.etChatCotent = null;
        target.tvChatSend = null;
        target.llChatFile = null;
        target.ivChatPhoto = null;
        target.ivChatPicture = null;
        target.xlvChatRecord = null;
        target.llChatBottom = null;

    }
}
