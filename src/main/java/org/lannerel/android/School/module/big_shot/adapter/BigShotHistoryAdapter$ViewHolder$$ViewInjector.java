/*
 * Copies seven views out of one history row into the fields of a BigShotHistoryAdapter.ViewHolder,
 * and can clear them again. inject looks up each id in the source view through the finder, which
 * treats every view as required, then casts it to the field's declared type. reset sets the same
 * seven fields back to null. The id and field pairs here must match the @InjectView annotations on
 * the holder, so renaming a field or an id means changing both places.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * An injector for BigShotHistoryAdapter$ViewHolder that injects views and fields annotated
 * with {@link butterknife.InjectView @InjectView} annotations.
 * This class is created by Butter Knife to reduce the use of reflection when possible and is
 * prefixed with $ to prevent conflicts with user created classes.
 *
 */
public class BigShotHistoryAdapter$ViewHolder$$ViewInjector<T extends BigShotHistoryAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Reached through ButterKnife.inject in the holder constructor. The text passed with each id
   * names the field in the finder's message if the view is absent or of the wrong type.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The one local view is reused for every lookup; only the cast result is kept, in the target
    // field.
    view = finder.findRequiredView(source, R.id.iv_big_shot_history, "field 'ivBigShotHistory'");
    target.ivBigShotHistory = finder.castView(view, R.id.iv_big_shot_history, "field 'ivBigShotHistory'");
    view = finder.findRequiredView(source, R.id.iv_big_shot_history_play, "field 'ivBigShotHistoryPlay'");
    target.ivBigShotHistoryPlay = finder.castView(view, R.id.iv_big_shot_history_play, "field 'ivBigShotHistoryPlay'");
    view = finder.findRequiredView(source, R.id.iv_big_shot_history_rank, "field 'ivBigShotHistoryRank'");
    target.ivBigShotHistoryRank = finder.castView(view, R.id.iv_big_shot_history_rank, "field 'ivBigShotHistoryRank'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_name, "field 'tvBigShotHistoryName'");
    target.tvBigShotHistoryName = finder.castView(view, R.id.tv_big_shot_history_name, "field 'tvBigShotHistoryName'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_works, "field 'tvBigShotHistoryWorks'");
    target.tvBigShotHistoryWorks = finder.castView(view, R.id.tv_big_shot_history_works, "field 'tvBigShotHistoryWorks'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_vote_num, "field 'tvBigShotHistoryVoteNum'");
    target.tvBigShotHistoryVoteNum = finder.castView(view, R.id.tv_big_shot_history_vote_num, "field 'tvBigShotHistoryVoteNum'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_history_time, "field 'tvBigShotHistoryTime'");
    target.tvBigShotHistoryTime = finder.castView(view, R.id.tv_big_shot_history_time, "field 'tvBigShotHistoryTime'");
  }

  /**
   * Nulls exactly the fields that inject set, so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.ivBigShotHistory = null;
    target.ivBigShotHistoryPlay = null;
    target.ivBigShotHistoryRank = null;
    target.tvBigShotHistoryName = null;
    target.tvBigShotHistoryWorks = null;
    target.tvBigShotHistoryVoteNum = null;
    target.tvBigShotHistoryTime = null;
  }
}
