/*
 * Wires the memory-list activity to its layout: inject looks up each view by id, stores the typed
 * view in the matching field of the target, and attaches click listeners that all forward to the
 * target's one onClick method, while reset clears the stored fields. The layout must already be
 * set when inject runs, because every lookup is required.
 */
package org.lannerel.android.School.module.primary_school;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.lannerel.android.School.R;

public class PrimarySchoolMemoryListActivity$$ViewInjector<T extends org.lannerel.android.School.module.primary_school.PrimarySchoolMemoryListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method bound to this id; Butter Knife puts it in
    // the error raised when a required view is missing.
    view = finder.findRequiredView(source, R.id.tv_app_title, "field 'tvAppTitle' and method 'onClick'");
    target.tvAppTitle = finder.castView(view, R.id.tv_app_title, "field 'tvAppTitle'");
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, so a
    // double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_primary_school_tag_public, "field 'tvPrimarySchoolTagPublic' and method 'onClick'");
    target.tvPrimarySchoolTagPublic = finder.castView(view, R.id.tv_primary_school_tag_public, "field 'tvPrimarySchoolTagPublic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_primary_school_tag_private, "field 'tvPrimarySchoolTagPrivate' and method 'onClick'");
    target.tvPrimarySchoolTagPrivate = finder.castView(view, R.id.tv_primary_school_tag_private, "field 'tvPrimarySchoolTagPrivate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xlv_memory_tag, "field 'xlvMemoryTag'");
    target.xlvMemoryTag = finder.castView(view, R.id.xlv_memory_tag, "field 'xlvMemoryTag'");
    // The back arrow is bound only for clicks and has no field, so reset has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.iv_app_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
    target.tvAppTitle = null;
    target.tvPrimarySchoolTagPublic = null;
    target.tvPrimarySchoolTagPrivate = null;
    target.xlvMemoryTag = null;
  }
}
