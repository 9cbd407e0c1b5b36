/*
 * Binds the views of BigShotDescActivity's layout to that activity's fields and routes seven
 * clickable views to its single onClick method. inject is meant to run after the content view is
 * set. It looks up each view id through the Finder in source, casts it to the field's type and
 * stores it on target, attaching a click forwarder wherever a method binding is declared. reset
 * undoes the field half of that work by nulling every field it set, and the activity triggers it
 * from onDestroy through ButterKnife.reset. Neither method keeps state of its own; all state lives
 * in the target.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.lannerel.android.School.R;

/**
 * Generic in the target type, so the same binder serves BigShotDescActivity and any subclass of
 * it; the fields it writes must stay non-private on the activity.
 */
public class BigShotDescActivity$$ViewInjector<T extends org.lannerel.android.School.module.big_shot.BigShotDescActivity>
        implements ButterKnife.Injector<T> {
    /**
     * source is the object the Finder searches, which with ButterKnife.inject(activity) is the
     * activity itself. Every lookup here is required: a missing id ends injection at that point
     * with an error naming the field or method from the description string, and any later fields
     * stay unset.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup. After castView it still holds the found view, which is why
        // listeners are attached to view rather than to the typed field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = (TextView) finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // Clicks pass through ButterKnife's debouncing listener, which hands them to doClick.
        // target.onClick tells the views apart by id, so every listener in this method is
        // interchangeable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding are only found and cast. The cast type must match the
        // layout element, or castView fails for that id.
        view = (View) finder.findRequiredView(source, R.id.im_video_base, "field 'imVideoBase'");
        target.imVideoBase = (ImageView) finder.castView(view, R.id.im_video_base, "field 'imVideoBase'");
        view = (View) finder.findRequiredView(source, R.id.fl_bigshot_video, "field 'flBigshotVideo'");
        target.flBigshotVideo = (FrameLayout) finder.castView(view, R.id.fl_bigshot_video, "field 'flBigshotVideo'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_title, "field 'tvShotTitle'");
        target.tvShotTitle = (TextView) finder.castView(view, R.id.tv_shot_title, "field 'tvShotTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_author, "field 'tvShotAuthor'");
        target.tvShotAuthor = (TextView) finder.castView(view, R.id.tv_shot_author, "field 'tvShotAuthor'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_institutions, "field 'tvShotInstitutions'");
        target.tvShotInstitutions = (TextView) finder.castView(view, R.id.tv_shot_institutions, "field 'tvShotInstitutions'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_type, "field 'tvShotType'");
        target.tvShotType = (TextView) finder.castView(view, R.id.tv_shot_type, "field 'tvShotType'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_desc, "field 'tvShotDesc'");
        target.tvShotDesc = (TextView) finder.castView(view, R.id.tv_shot_desc, "field 'tvShotDesc'");
        view = (View) finder.findRequiredView(source, R.id.tv_shot_time, "field 'tvShotTime'");
        target.tvShotTime = (TextView) finder.castView(view, R.id.tv_shot_time, "field 'tvShotTime'");
        // Both vote buttons are stored as fields and are also clickable, because the activity
        // greys out their backgrounds when voting is closed and still receives their clicks.
        view = (View) finder.findRequiredView(source, R.id.tv_big_shot_to_vote, "field 'tvBigShotToVote' and method 'onClick'");
        target.tvBigShotToVote = (TextView) finder.castView(view, R.id.tv_big_shot_to_vote, "field 'tvBigShotToVote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_big_shot_get_vote, "field 'tvBigShotGetVote' and method 'onClick'");
        target.tvBigShotGetVote = (TextView) finder.castView(view, R.id.tv_big_shot_get_vote, "field 'tvBigShotGetVote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The field name differs from the id here: tv_shot_vote binds to tvTvVote. The description
        // string follows the field, and the id follows the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_shot_vote, "field 'tvTvVote'");
        target.tvTvVote = (TextView) finder.castView(view, R.id.tv_shot_vote, "field 'tvTvVote'");
        view = (View) finder.findRequiredView(source, R.id.ll_shot_institutions, "field 'llShotInstitutions'");
        target.llShotInstitutions = (LinearLayout) finder.castView(view, R.id.ll_shot_institutions, "field 'llShotInstitutions'");
        // MyListView and PullToRefreshLayout come from separate libraries, and these casts tie the
        // layout to those exact widget classes.
        view = (View) finder.findRequiredView(source, R.id.xlv_vote, "field 'xlvVote'");
        target.xlvVote = (MyListView) finder.castView(view, R.id.xlv_vote, "field 'xlvVote'");
        view = (View) finder.findRequiredView(source, R.id.rel_vote, "field 'relVote'");
        target.relVote = (PullToRefreshLayout) finder.castView(view, R.id.rel_vote, "field 'relVote'");
        view = (View) finder.findRequiredView(source, R.id.ll_bigshot_detil, "field 'llBigshotDetil'");
        target.llBigshotDetil = (LinearLayout) finder.castView(view, R.id.ll_bigshot_detil, "field 'llBigshotDetil'");
        view = (View) finder.findRequiredView(source, R.id.ll_voice_img, "field 'llVoiceImg'");
        target.llVoiceImg = (LinearLayout) finder.castView(view, R.id.ll_voice_img, "field 'llVoiceImg'");
        // ll_voice and ll_img are containers and click targets at once. The activity shows or
        // hides them for each work and plays audio or opens the picture page when one is tapped.
        view = (View) finder.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
        target.llVoice = (LinearLayout) finder.castView(view, R.id.ll_voice, "field 'llVoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_img, "field 'llImg' and method 'onClick'");
        target.llImg = (LinearLayout) finder.castView(view, R.id.ll_img, "field 'llImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // viewH is declared as a plain View, so the found view is stored without a castView step.
        target.viewH = (View) finder.findRequiredView(source, R.id.view_h, "field 'viewH'");
        // iv_app_back and im_video_operation have only a method binding, so they get a listener
        // but no field, and reset has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.im_video_operation, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each of the twenty injected fields so the target no longer holds its views. Listeners
     * set in inject stay on the views themselves.
     */
    public void reset(T target) {
        target.tvAppTitle = null;
        target.imVideoBase = null;
        target.flBigshotVideo = null;
        target.tvShotTitle = null;
        target.tvShotAuthor = null;
        target.tvShotInstitutions = null;
        target.tvShotType = null;
        target.tvShotDesc = null;
        target.tvShotTime = null;
        target.tvBigShotToVote = null;
        target.tvBigShotGetVote = null;
        target.tvTvVote = null;
        target.llShotInstitutions = null;
        target.xlvVote = null;
        target.relVote = null;
        target.llBigshotDetil = null;
        target.llVoiceImg = null;
        target.llVoice = null;
        target.llImg = null;
        target.viewH = null;
    }
}
