/*
 * Binds the six views of one list row to the fields of a BigShotThisListAdapter.ViewHolder. inject
 * finds each view by id in the source and casts it to the field's declared type: two image views
 * and four text views. reset sets all six fields back to null. The ids and field names here must
 * match the @InjectView annotations in the holder, because the holder's constructor relies on this
 * class to fill its fields.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class BigShotThisListAdapter$ViewHolder$$ViewInjector<T extends BigShotThisListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field description if the id is missing from the
		// layout, so a layout lacking any of these six views fails when the holder is built rather
		// than later in getView.
		view = finder.findRequiredView(source, R.id.iv_big_shot_list, "field 'ivBigShotList'");
		target.ivBigShotList = finder.castView(view, R.id.iv_big_shot_list, "field 'ivBigShotList'");
		view = finder.findRequiredView(source, R.id.iv_big_shot_play, "field 'ivBigShotPlay'");
		target.ivBigShotPlay = finder.castView(view, R.id.iv_big_shot_play, "field 'ivBigShotPlay'");
		view = finder.findRequiredView(source, R.id.tv_big_shot_list_name, "field 'tvBigShotListName'");
		target.tvBigShotListName = finder.castView(view, R.id.tv_big_shot_list_name, "field 'tvBigShotListName'");
		view = finder.findRequiredView(source, R.id.tv_big_shot_list_works, "field 'tvBigShotListWorks'");
		target.tvBigShotListWorks = finder.castView(view, R.id.tv_big_shot_list_works, "field 'tvBigShotListWorks'");
		view = finder.findRequiredView(source, R.id.tv_big_shot_list_vote, "field 'tvBigShotListVote'");
		target.tvBigShotListVote = finder.castView(view, R.id.tv_big_shot_list_vote, "field 'tvBigShotListVote'");
		view = finder.findRequiredView(source, R.id.tv_big_shot_list_vote_num, "field 'tvBigShotListVoteNum'");
		target.tvBigShotListVoteNum = finder.castView(view, R.id.tv_big_shot_list_vote_num, "field 'tvBigShotListVoteNum'");
	}

	/**
	 * This clears exactly the six fields set in inject, in the same order, so the holder drops
	 * every view reference it held.
	 */
	@Override public void reset(T target) {
		target.ivBigShotList = null;
		target.ivBigShotPlay = null;
		target.tvBigShotListName = null;
		target.tvBigShotListWorks = null;
		target.tvBigShotListVote = null;
		target.tvBigShotListVoteNum = null;
	}
}
