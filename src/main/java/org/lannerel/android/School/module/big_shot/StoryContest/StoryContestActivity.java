/*
 * Entry screen for a story contest. It keeps the worksMatchId it was started with, and its taps
 * open the news, introduction, photo or entry-list screen. The back icon and the title close it.
 * Only the introduction and entry-list screens are handed worksMatchId.
 */
package org.lannerel.android.School.module.big_shot.StoryContest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.lannerel.android.School.BaseActivity;
import org.lannerel.android.School.R;
import org.lannerel.android.School.module.big_shot.BigShotIntroduceActivity;
import org.lannerel.android.School.module.big_shot.BigShotNewsListActivity;
import org.lannerel.android.School.module.big_shot.BigShotPhotoListActivity;

public class StoryContestActivity extends BaseActivity {
	@InjectView(R.id.tv_app_title)
	TextView tvAppTitle;

	String worksMatchId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_storycontest);
		ButterKnife.inject(this);

		tvAppTitle.setText("故事大赛");
		// Null when the caller gave no such extra. It is passed on unchanged to the screens that
		// need it.
		worksMatchId = getIntent().getStringExtra("worksMatchId");
	}

	@OnClick({ R.id.iv_app_back, R.id.tv_app_title, R.id.ll_story_news,
			R.id.ll_activity_introduce, R.id.ll_story_photo, R.id.ll_online_enroll })
	void onTabMethod(View view) {
		// One empty intent is shared by the two branches that add worksMatchId. The other branches
		// build their own.
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.iv_app_back:
			case R.id.tv_app_title:
				finish();
				break;
			case R.id.ll_story_news:
				// News and photo screens are opened with no extras.
				startActivity(new Intent(this, BigShotNewsListActivity.class));
				break;
			case R.id.ll_activity_introduce:
				intent.setClass(this, BigShotIntroduceActivity.class);
				intent.putExtra("worksMatchId", worksMatchId);
				startActivity(intent);
				break;
			case R.id.ll_story_photo:
				startActivity(new Intent(this, BigShotPhotoListActivity.class));
				break;
			case R.id.ll_online_enroll:
				// BigShotStoryActivity reads the id under the same "worksMatchId" key, so the two
				// keys have to match.
				intent.setClass(this, BigShotStoryActivity.class);
				intent.putExtra("worksMatchId", worksMatchId);
				startActivity(intent);
				break;
		}
	}
}
