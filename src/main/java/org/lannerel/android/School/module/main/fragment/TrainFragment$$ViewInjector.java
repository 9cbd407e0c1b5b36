/*
 * Binds TrainFragment's views from the inflated layout into its fields and routes their click and
 * item-click events back to the fragment. inject must run before the fragment touches any bound
 * field, and reset clears the same fields again. Each step finds a view by id, casts it into the
 * target's field, and, where a handler is listed, attaches a listener that forwards to oncilk or
 * onItemClick.
 */
package org.lannerel.android.School.module.main.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import harmy.library.view.pullview.two.PullToRefreshLayout;
import harmy.library.view.pullview.two.PullableListView;

import org.lannerel.android.School.R;
import org.lannerel.android.School.module.main.view.MyGridView;

public class TrainFragment$$ViewInjector<T extends TrainFragment> implements ButterKnife.Injector<T> {

  /**
   * One local view variable is reused for each id in turn. findRequiredView throws when the id is
   * missing from source, and its message includes the description string, so every listed id must
   * exist in fragment_train.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_train_choose_district, "field 'tvTrainChooseDistrict' and method 'oncilk'");
    target.tvTrainChooseDistrict = finder.castView(view, R.id.tv_train_choose_district, "field 'tvTrainChooseDistrict'");
    // DebouncingOnClickListener ignores repeat clicks that arrive too close to the one just
    // handled, so a fast double tap opens the district popup only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    // The district, course, smart-sort, change-location and more-activity views all forward to the
    // same oncilk, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_train_choose_course, "field 'tvTrainChooseCourse' and method 'oncilk'");
    target.tvTrainChooseCourse = finder.castView(view, R.id.tv_train_choose_course, "field 'tvTrainChooseCourse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_train_choose_smart, "field 'tvTrainChooseSmart' and method 'oncilk'");
    target.tvTrainChooseSmart = finder.castView(view, R.id.tv_train_choose_smart, "field 'tvTrainChooseSmart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_train_search, "field 'etTrainSearch'");
    target.etTrainSearch = finder.castView(view, R.id.et_train_search, "field 'etTrainSearch'");
    view = finder.findRequiredView(source, R.id.im_train_search, "field 'imTrainSearch'");
    target.imTrainSearch = finder.castView(view, R.id.im_train_search, "field 'imTrainSearch'");
    view = finder.findRequiredView(source, R.id.rel_train, "field 'relTrain'");
    target.relTrain = finder.castView(view, R.id.rel_train, "field 'relTrain'");
    // The list gets an item-click listener rather than a click listener. The cast to AdapterView
    // relies on xlv_train being a list view.
    view = finder.findRequiredView(source, R.id.xlv_train, "field 'xlvTrain' and method 'onItemClick'");
    target.xlvTrain = finder.castView(view, R.id.xlv_train, "field 'xlvTrain'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The adapter view, row view, position and id are passed through unchanged, so
          // onItemClick can read the row from the adapter by position.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_train_choose, "field 'llTrainChoose'");
    target.llTrainChoose = finder.castView(view, R.id.ll_train_choose, "field 'llTrainChoose'");
    view = finder.findRequiredView(source, R.id.tv_adress, "field 'tvAdress'");
    target.tvAdress = finder.castView(view, R.id.tv_adress, "field 'tvAdress'");
    view = finder.findRequiredView(source, R.id.tv_changelocation, "field 'tvChangelocation' and method 'oncilk'");
    target.tvChangelocation = finder.castView(view, R.id.tv_changelocation, "field 'tvChangelocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mgv_flashbuy, "field 'mgvflash'");
    target.mgvflash = finder.castView(view, R.id.mgv_flashbuy, "field 'mgvflash'");
    // tv_fragment_moreactivity is bound only to a handler. No field stores it, so reset has no
    // matching line.
    view = finder.findRequiredView(source, R.id.tv_fragment_moreactivity, "method 'oncilk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.oncilk(p0);
        }
      });
  }

  /**
   * Nulls exactly the eleven fields that inject assigned; the fragment calls this from
   * onDestroyView.
   */
  @Override public void reset(T target) {
    target.tvTrainChooseDistrict = null;
    target.tvTrainChooseCourse = null;
    target.tvTrainChooseSmart = null;
    target.etTrainSearch = null;
    target.imTrainSearch = null;
    target.relTrain = null;
    target.xlvTrain = null;
    target.llTrainChoose = null;
    target.tvAdress = null;
    target.tvChangelocation = null;
    target.mgvflash = null;
  }
}
