/*
 * Binds the views of the big-shot introduction screen to the activity's fields and wires its click
 * handlers through ButterKnife. inject looks up each required view in the source, casts it to the
 * field's type and stores it on the target. It sets debounced listeners on the title and back
 * views, and both forward to the target's onClick. reset clears the fields again, so inject must
 * run after the layout is set and reset after the views are no longer used.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvitia.android.zillacore.libzilla.ui.BounceScrollView;

import org.lannerel.android.School.R;

public class BigShotIntroduceActivity$$ViewInjector<T extends BigShotIntroduceActivity> implements ButterKnife.Injector<T>{

    /**
     * Each findRequiredView throws if the id is missing from the source, and the quoted text names
     * the field or method that needed it, so a renamed or removed layout id fails here at startup
     * rather than later as a null field.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The title view serves two bindings, a field and a click target, so one lookup feeds both
        // the cast and the listener below.
        view = (View) finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
        target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the title calls
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_this_big_shot_competition_content, "field 'tvThisBigShotCompetitionContent'");
        target.tvThisBigShotCompetitionContent = finder.castView(view, R.id.tv_this_big_shot_competition_content, "field 'tvThisBigShotCompetitionContent'");

        view = (View) finder.findRequiredView(source, R.id.tv_this_big_shot_competition_collect_time, "field 'tvThisBigShotCompetitionCollectTime'");
        target.tvThisBigShotCompetitionCollectTime = finder.castView(view, R.id.tv_this_big_shot_competition_collect_time, "field 'tvThisBigShotCompetitionCollectTime'");

        view = (View) finder.findRequiredView(source, R.id.tv_this_big_shot_competition_vote_time, "field 'tvThisBigShotCompetitionVoteTime'");
        target.tvThisBigShotCompetitionVoteTime = finder.castView(view, R.id.tv_this_big_shot_competition_vote_time, "field 'tvThisBigShotCompetitionVoteTime'");

        view = (View) finder.findRequiredView(source, R.id.tv_this_big_shot_competition_result, "field 'tvThisBigShotCompetitionResult'");
        target.tvThisBigShotCompetitionResult = finder.castView(view, R.id.tv_this_big_shot_competition_result, "field 'tvThisBigShotCompetitionResult'");

        view = (View) finder.findRequiredView(source, R.id.iv_this_big_shot, "field 'ivThisBigShot'");
        target.ivThisBigShot = finder.castView(view, R.id.iv_this_big_shot, "field 'ivThisBigShot'");

        view = (View) finder.findRequiredView(source, R.id.wv_activity_detail, "field 'wvActivityDetail'");
        target.wvActivityDetail = finder.castView(view, R.id.wv_activity_detail, "field 'wvActivityDetail'");

        view = (View) finder.findRequiredView(source, R.id.scrView, "field 'scrView'");
        target.scrView = finder.castView(view, R.id.scrView, "field 'scrView'");

        view = (View) finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect'");
        target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
        // The back button has no field and is looked up only to attach its listener; its
        // description names just the method.
        view = (View)finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the nine fields set in inject are cleared; the two click listeners stay attached to
        // their views.
        target.tvAppTitle = null;
        target.tvThisBigShotCompetitionContent = null;
        target.tvThisBigShotCompetitionCollectTime = null;
        target.tvThisBigShotCompetitionVoteTime = null;
        target.tvThisBigShotCompetitionResult = null;
        target.ivThisBigShot = null;
        target.wvActivityDetail = null;
        target.scrView = null;
        target.llCollect = null;

    }
}
