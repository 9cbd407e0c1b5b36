/*
 * Binds the chat screen's views into a ParentChatActivity and wires their events. inject looks up
 * each view by resource id in the source, casts it into the target field of the same name, and
 * attaches listeners. Taps on the back icon and the title go to target.onClick, and taps on list
 * rows go to target.onItemClick. reset sets the same six fields back to null. The target's fields
 * are usable only after inject has run, and again only after another inject once reset has cleared
 * them.
 */
package org.lannerel.android.School.module.school.chat.parent;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;

public class ParentChatActivity$$ViewInjector<T extends org.lannerel.android.School.module.school.chat.parent.ParentChatActivity> implements butterknife.ButterKnife.Injector<T>
{
    @Override
    public void inject(butterknife.ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView throws if the id is absent from the source, putting this description in
        // the message, so a layout without this id fails at injection rather than at first use.
        view = finder.findRequiredView(source, R.id.iv_app_back, "field 'ivAppBack' and method 'onClick'");
        target.ivAppBack = finder.castView(view, R.id.iv_app_back, "field 'ivAppBack'");
        // The debouncing listener stops rapid repeated taps from being passed on as separate
        // clicks, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(
                    android.view.View p0
            )
            {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override public void doClick(
                    android.view.View p0
            )
            {
                target.onClick(p0);
            }
        });
        // The edit icon and the list container get fields only, with no listener attached.
        view = finder.findRequiredView(source, R.id.iv_app_edit, "field 'ivAppEdit'");
        target.ivAppEdit = finder.castView(view, R.id.iv_app_edit, "field 'ivAppEdit'");
        view = finder.findRequiredView(source, R.id.ll_parent_chat_list, "field 'llParentChatList'");
        target.llParentChatList = finder.castView(view, R.id.ll_parent_chat_list, "field 'llParentChatList'");
        // The list view is stored in xlvChat and also given the item-click listener below; the
        // cast to AdapterView holds because PullableListView is used as one.
        view = finder.findRequiredView(source, R.id.xlv_chat, "field 'xlvChat' and method 'onItemClick'");
        target.xlvChat = finder.castView(view, R.id.xlv_chat, "field 'xlvChat'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
        {
            @Override public void onItemClick(
                    android.widget.AdapterView<?> p0,
                    android.view.View p1,
                    int p2,
                    long p3
            )
            {
                // All four arguments pass through unchanged; the activity uses the position p2 as
                // an index into its backing list.
                target.onItemClick(p0, p1, p2, p3);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_chat, "field 'relChat'");
        target.relChat = finder.castView(view, R.id.rel_chat, "field 'relChat'");
    }

    /**
     * Clears exactly the fields inject filled, so the target holds no views until inject runs
     * again.
     */
    @Override public void reset(T target)
    {
        target.ivAppBack = null;
        target.tvAppTitle = null;
        target.ivAppEdit = null;
        target.llParentChatList = null;
        target.xlvChat = null;
        target.relChat = null;
    }
}
