/*
 * Connects FutureStarWorksDescActivity's view fields and its single click handler to the views in
 * its layout. inject() looks up each view by id, casts it to the field's declared type and stores
 * it on the target. Five views get a listener that forwards taps to target.onClick, so one switch
 * in the activity handles all of them. reset() later drops the stored view references so the
 * activity stops holding them; the click listeners stay attached to the views.
 */
package org.lannerel.android.School.module.big_shot.FutureStar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.MyListView;

import harmy.library.view.pullview.two.PullToRefreshLayout;

import org.lannerel.android.School.R;

/**
 * The type bound lets the same binding code serve FutureStarWorksDescActivity or any subclass of
 * it.
 */
public class FutureStarWorksDescActivity$$ViewInjector<T extends FutureStarWorksDescActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the inflated layout; the description
        // string names both the field and the method, so that failure says which binding needed
        // the view.
        view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // DebouncingOnClickListener drops quick repeated taps, so one burst of taps reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cover image also forwards to onClick, where it opens a full-image screen.
        view = finder.findRequiredView(source, R.id.im_video_base, "field 'imVideoBase' and method 'onClick'");
        target.imVideoBase = finder.castView(view, R.id.im_video_base, "field 'imVideoBase'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The next run of views is stored only, with no listener, because nothing in the activity
        // reacts to taps on them.
        view = finder.findRequiredView(source, R.id.tv_shot_title, "field 'tvShotTitle'");
        target.tvShotTitle = finder.castView(view, R.id.tv_shot_title, "field 'tvShotTitle'");
        view = finder.findRequiredView(source, R.id.tv_shot_author, "field 'tvShotAuthor'");
        target.tvShotAuthor = finder.castView(view, R.id.tv_shot_author, "field 'tvShotAuthor'");
        view = finder.findRequiredView(source, R.id.tv_shot_institutions, "field 'tvShotInstitutions'");
        target.tvShotInstitutions = finder.castView(view, R.id.tv_shot_institutions, "field 'tvShotInstitutions'");
        view = finder.findRequiredView(source, R.id.tv_shot_type, "field 'tvShotType'");
        target.tvShotType = finder.castView(view, R.id.tv_shot_type, "field 'tvShotType'");
        view = finder.findRequiredView(source, R.id.tv_shot_desc, "field 'tvShotDesc'");
        target.tvShotDesc = finder.castView(view, R.id.tv_shot_desc, "field 'tvShotDesc'");
        view = finder.findRequiredView(source, R.id.tv_shot_time, "field 'tvShotTime'");
        target.tvShotTime = finder.castView(view, R.id.tv_shot_time, "field 'tvShotTime'");
        view = finder.findRequiredView(source, R.id.tv_big_shot_to_vote, "field 'tvBigShotToVote' and method 'onClick'");
        target.tvBigShotToVote = finder.castView(view, R.id.tv_big_shot_to_vote, "field 'tvBigShotToVote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_big_shot_get_vote, "field 'tvBigShotGetVote' and method 'onClick'");
        target.tvBigShotGetVote = finder.castView(view, R.id.tv_big_shot_get_vote, "field 'tvBigShotGetVote'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0) {
            target.onClick(p0);
          }
        });
        // The id tv_shot_vote fills the field tvTvVote, which shows the vote count.
        view = finder.findRequiredView(source, R.id.tv_shot_vote, "field 'tvTvVote'");
        target.tvTvVote = finder.castView(view, R.id.tv_shot_vote, "field 'tvTvVote'");
        view = finder.findRequiredView(source, R.id.ll_shot_institutions, "field 'llShotInstitutions'");
        target.llShotInstitutions = finder.castView(view, R.id.ll_shot_institutions, "field 'llShotInstitutions'");
        view = finder.findRequiredView(source, R.id.xlv_vote, "field 'xlvVote'");
        target.xlvVote = finder.castView(view, R.id.xlv_vote, "field 'xlvVote'");
        view = finder.findRequiredView(source, R.id.rel_vote, "field 'relVote'");
        target.relVote = finder.castView(view, R.id.rel_vote, "field 'relVote'");
        view = finder.findRequiredView(source, R.id.ll_bigshot_detil, "field 'llBigshotDetil'");
        target.llBigshotDetil = finder.castView(view, R.id.ll_bigshot_detil, "field 'llBigshotDetil'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The back icon is bound only for its click and has no field, so reset has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Runs from the activity's onDestroy; it nulls every field that inject assigned.
     */
    @Override public void reset(T target) {
        target.tvAppTitle = null;
        target.imVideoBase = null;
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
        target.tvName = null;
    }
}
