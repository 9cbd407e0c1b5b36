package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

/**
 * An injector for BigShotHistoryListAdapter$ViewHolder that injects views and fields annotated
 * with {@link butterknife.InjectView @InjectView} annotations.
 * This class is created by Butter Knife to reduce the use of reflection when possible and is
 * prefixed with $ to prevent conflicts with user created classes.
 *
 */
public class BigShotHistoryListAdapter$ViewHolder$$ViewInjector<T extends BigShotHistoryListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  /**
   * Finds each of the six views by id, then casts it to the field's type. A missing id stops the
   * injection with the quoted field name in the message.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_big_shot_list, "field 'ivBigShotList'");
    target.ivBigShotList = finder.castView(view, R.id.iv_big_shot_list, "field 'ivBigShotList'");
    view = finder.findRequiredView(source, R.id.iv_big_shot_play, "field 'ivBigShotPlay'");
    target.ivBigShotPlay = finder.castView(view, R.id.iv_big_shot_play, "field 'ivBigShotPlay'");
    view = finder.findRequiredView(source, R.id.iv_big_shot_rank, "field 'ivBigShotRank'");
    target.ivBigShotRank = finder.castView(view, R.id.iv_big_shot_rank, "field 'ivBigShotRank'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_name, "field 'tvBigShotListName'");
    target.tvBigShotListName = finder.castView(view, R.id.tv_big_shot_list_name, "field 'tvBigShotListName'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_works, "field 'tvBigShotListWorks'");
    target.tvBigShotListWorks = finder.castView(view, R.id.tv_big_shot_list_works, "field 'tvBigShotListWorks'");
    view = finder.findRequiredView(source, R.id.tv_big_shot_list_vote_num, "field 'tvBigShotListVoteNum'");
    target.tvBigShotListVoteNum = finder.castView(view, R.id.tv_big_shot_list_vote_num, "field 'tvBigShotListVoteNum'");
  }

  /**
   * Nulls all six fields so the holder drops its references to the row's views until injected
   * again.
   */
  @Override public void reset(T target) {
    target.ivBigShotList = null;
    target.ivBigShotPlay = null;
    target.ivBigShotRank = null;
    target.tvBigShotListName = null;
    target.tvBigShotListWorks = null;
    target.tvBigShotListVoteNum = null;
  }
}
