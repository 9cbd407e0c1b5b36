/*
 * Binds the views of BigShotActivity's layout to its fields and wires three of them to its onClick
 * handler. inject is given a finder and a source to search, and for each id it finds the view,
 * casts it to the field's type and assigns it on the target, reusing one local for every lookup.
 * The title, edit and back views get a click listener that forwards to target.onClick, which tells
 * them apart by view id. reset clears the fields again but leaves the listeners attached to their
 * views.
 */
package org.lannerel.android.School.module.big_shot;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class BigShotActivity$$ViewInjector<T extends BigShotActivity> implements ButterKnife.Injector<T> {
  /**
   * Lookups run in a fixed order and each one is required. ButterKnife's findRequiredView fails
   * with an exception carrying the quoted description when an id is absent from the source, so one
   * missing view stops binding and the later fields stay unassigned. castView likewise fails if
   * the found view is not of the field's declared type, for example a TextView field whose id
   * points at an ImageView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds only the view from the most recent lookup and is overwritten by each findRequiredView,
    // so every cast and listener call must come before the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tv_big_shot_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_big_shot_app_title, "field 'tvAppTitle'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself
    // on the next main-thread pass. A burst of taps on the title therefore calls onClick once
    // rather than finishing the activity repeatedly.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it, and the view keeps a
          // reference to the activity through this listener for as long as the view lives.
          target.onClick(p0);
        }
      });
    // Like the title, the edit view is both a field and a click source. Both share the single
    // onClick, so the handler has to switch on the view id.
    view = finder.findRequiredView(source, R.id.tv_big_shot_app_edit, "field 'tvAppEdit' and method 'onClick'");
    target.tvAppEdit = finder.castView(view, R.id.tv_big_shot_app_edit, "field 'tvAppEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here until the back button, each id only fills a field, and none of these views gets a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_competition_content, "field 'tvThisBigShotCompetitionContent'");
    target.tvThisBigShotCompetitionContent = finder.castView(view, R.id.tv_this_big_shot_competition_content, "field 'tvThisBigShotCompetitionContent'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_competition_collect_time, "field 'tvThisBigShotCompetitionCollectTime'");
    target.tvThisBigShotCompetitionCollectTime = finder.castView(view, R.id.tv_this_big_shot_competition_collect_time, "field 'tvThisBigShotCompetitionCollectTime'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_competition_vote_time, "field 'tvThisBigShotCompetitionVoteTime'");
    target.tvThisBigShotCompetitionVoteTime = finder.castView(view, R.id.tv_this_big_shot_competition_vote_time, "field 'tvThisBigShotCompetitionVoteTime'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_competition_result, "field 'tvThisBigShotCompetitionResult'");
    target.tvThisBigShotCompetitionResult = finder.castView(view, R.id.tv_this_big_shot_competition_result, "field 'tvThisBigShotCompetitionResult'");
    view = finder.findRequiredView(source, R.id.tv_next_big_shot_competition_content, "field 'tvNextBigShotCompetitionContent'");
    target.tvNextBigShotCompetitionContent = finder.castView(view, R.id.tv_next_big_shot_competition_content, "field 'tvNextBigShotCompetitionContent'");
    view = finder.findRequiredView(source, R.id.tv_next_shot_competition_collect_time, "field 'tvNextShotCompetitionCollectTime'");
    target.tvNextShotCompetitionCollectTime = finder.castView(view, R.id.tv_next_shot_competition_collect_time, "field 'tvNextShotCompetitionCollectTime'");
    view = finder.findRequiredView(source, R.id.tv_next_big_shot_competition_vote_time, "field 'tvNextBigShotCompetitionVoteTime'");
    target.tvNextBigShotCompetitionVoteTime = finder.castView(view, R.id.tv_next_big_shot_competition_vote_time, "field 'tvNextBigShotCompetitionVoteTime'");
    view = finder.findRequiredView(source, R.id.tv_next_big_shot_competition_result, "field 'tvNextBigShotCompetitionResult'");
    target.tvNextBigShotCompetitionResult = finder.castView(view, R.id.tv_next_big_shot_competition_result, "field 'tvNextBigShotCompetitionResult'");
    // Containers and placeholder texts are looked up alongside the content views, and the activity
    // toggles their visibility against each other once data arrives.
    view = finder.findRequiredView(source, R.id.ll_next_big_shot, "field 'llNextBigShot'");
    target.llNextBigShot = finder.castView(view, R.id.ll_next_big_shot, "field 'llNextBigShot'");
    view = finder.findRequiredView(source, R.id.tv_next_big_shot_null, "field 'tvNextBigShotNull'");
    target.tvNextBigShotNull = finder.castView(view, R.id.tv_next_big_shot_null, "field 'tvNextBigShotNull'");
    view = finder.findRequiredView(source, R.id.ll_this_big_shot, "field 'llThisBigShot'");
    target.llThisBigShot = finder.castView(view, R.id.ll_this_big_shot, "field 'llThisBigShot'");
    view = finder.findRequiredView(source, R.id.tv_this_big_shot_null, "field 'tvThisBigShotNull'");
    target.tvThisBigShotNull = finder.castView(view, R.id.tv_this_big_shot_null, "field 'tvThisBigShotNull'");
    view = finder.findRequiredView(source, R.id.tv_activity_detail, "field 'tvActivityDetail'");
    target.tvActivityDetail = finder.castView(view, R.id.tv_activity_detail, "field 'tvActivityDetail'");
    // The cast targets the field's BounceScrollView type, so the layout element with this id must
    // be that class or a subclass.
    view = finder.findRequiredView(source, R.id.scrView, "field 'scrView'");
    target.scrView = finder.castView(view, R.id.scrView, "field 'scrView'");
    view = finder.findRequiredView(source, R.id.iv_this_big_shot, "field 'ivThisBigShot'");
    target.ivThisBigShot = finder.castView(view, R.id.iv_this_big_shot, "field 'ivThisBigShot'");
    view = finder.findRequiredView(source, R.id.iv_next_big_shot, "field 'ivNextBigShot'");
    target.ivNextBigShot = finder.castView(view, R.id.iv_next_big_shot, "field 'ivNextBigShot'");
    view = finder.findRequiredView(source, R.id.ll_activity_detail, "field 'llActivityDetail'");
    target.llActivityDetail = finder.castView(view, R.id.ll_activity_detail, "field 'llActivityDetail'");
    view = finder.findRequiredView(source, R.id.tv_this_competition_content, "field 'tvThisCompetitionContent'");
    target.tvThisCompetitionContent = finder.castView(view, R.id.tv_this_competition_content, "field 'tvThisCompetitionContent'");
    view = finder.findRequiredView(source, R.id.tv_this_collect_time, "field 'tvThisCollectTime'");
    target.tvThisCollectTime = finder.castView(view, R.id.tv_this_collect_time, "field 'tvThisCollectTime'");
    view = finder.findRequiredView(source, R.id.tv_this_competition_vote_time, "field 'tvThisCompetitionVoteTime'");
    target.tvThisCompetitionVoteTime = finder.castView(view, R.id.tv_this_competition_vote_time, "field 'tvThisCompetitionVoteTime'");
    view = finder.findRequiredView(source, R.id.tv_this_competition_result, "field 'tvThisCompetitionResult'");
    target.tvThisCompetitionResult = finder.castView(view, R.id.tv_this_competition_result, "field 'tvThisCompetitionResult'");
    view = finder.findRequiredView(source, R.id.tv_next_competition_content, "field 'tvNextCompetitionContent'");
    target.tvNextCompetitionContent = finder.castView(view, R.id.tv_next_competition_content, "field 'tvNextCompetitionContent'");
    view = finder.findRequiredView(source, R.id.tv_next_competition_collect_time, "field 'tvNextCompetitionCollectTime'");
    target.tvNextCompetitionCollectTime = finder.castView(view, R.id.tv_next_competition_collect_time, "field 'tvNextCompetitionCollectTime'");
    view = finder.findRequiredView(source, R.id.tv_next_competition_vote_time, "field 'tvNextCompetitionVoteTime'");
    target.tvNextCompetitionVoteTime = finder.castView(view, R.id.tv_next_competition_vote_time, "field 'tvNextCompetitionVoteTime'");
    view = finder.findRequiredView(source, R.id.tv_next_competition_result, "field 'tvNextCompetitionResult'");
    target.tvNextCompetitionResult = finder.castView(view, R.id.tv_next_competition_result, "field 'tvNextCompetitionResult'");
    // The back button is only a click source. It is looked up and given a listener but stored in
    // no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_big_shot_app_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject assigned so the target no longer holds the views. The listeners
   * set in inject are not removed, and code in the activity that reads these fields afterwards
   * gets null.
   */
  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvAppEdit = null;
    target.tvThisBigShotCompetitionContent = null;
    target.tvThisBigShotCompetitionCollectTime = null;
    target.tvThisBigShotCompetitionVoteTime = null;
    target.tvThisBigShotCompetitionResult = null;
    target.tvNextBigShotCompetitionContent = null;
    target.tvNextShotCompetitionCollectTime = null;
    target.tvNextBigShotCompetitionVoteTime = null;
    target.tvNextBigShotCompetitionResult = null;
    target.llNextBigShot = null;
    target.tvNextBigShotNull = null;
    target.llThisBigShot = null;
    target.tvThisBigShotNull = null;
    target.tvActivityDetail = null;
    target.scrView = null;
    target.ivThisBigShot = null;
    target.ivNextBigShot = null;
    target.llActivityDetail = null;
    target.tvThisCompetitionContent = null;
    target.tvThisCollectTime = null;
    target.tvThisCompetitionVoteTime = null;
    target.tvThisCompetitionResult = null;
    target.tvNextCompetitionContent = null;
    target.tvNextCompetitionCollectTime = null;
    target.tvNextCompetitionVoteTime = null;
    target.tvNextCompetitionResult = null;
  }
}
