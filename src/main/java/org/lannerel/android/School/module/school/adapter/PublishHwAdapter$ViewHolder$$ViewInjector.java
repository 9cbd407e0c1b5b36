/*
 * Binds the six views of a PublishHwAdapter row to the matching ViewHolder fields, and can clear
 * them again. inject finds each id under source through the finder, which throws if a required
 * view is missing, then casts it to the field type: ImageView, ProgressBar or TextView. reset
 * nulls all six fields, so the holder no longer references the row.
 */
package org.lannerel.android.School.module.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class PublishHwAdapter$ViewHolder$$ViewInjector<T extends PublishHwAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_publish_img, "field 'itemPublishImg'");
    target.itemPublishImg = finder.castView(view, R.id.item_publish_img, "field 'itemPublishImg'");
    view = finder.findRequiredView(source, R.id.item_publish_progress, "field 'itemPublishProgress'");
    // The progress view must resolve to a ProgressBar, because castView casts it to the field's
    // type.
    target.itemPublishProgress = finder.castView(view, R.id.item_publish_progress, "field 'itemPublishProgress'");
    view = finder.findRequiredView(source, R.id.item_publish_audio_length, "field 'itemPublishAudioLength'");
    target.itemPublishAudioLength = finder.castView(view, R.id.item_publish_audio_length, "field 'itemPublishAudioLength'");
    view = finder.findRequiredView(source, R.id.item_publish_file_name, "field 'itemPublishFileName'");
    target.itemPublishFileName = finder.castView(view, R.id.item_publish_file_name, "field 'itemPublishFileName'");
    view = finder.findRequiredView(source, R.id.item_publish_delete, "field 'itemPublishDelete'");
    target.itemPublishDelete = finder.castView(view, R.id.item_publish_delete, "field 'itemPublishDelete'");
    view = finder.findRequiredView(source, R.id.item_publish_video, "field 'itemPublishVideo'");
    // The video marker is cast to ImageView, the same type as the image and delete views.
    target.itemPublishVideo = finder.castView(view, R.id.item_publish_video, "field 'itemPublishVideo'");
  }

  /**
   * Clears exactly the fields inject assigned.
   */
  @Override public void reset(T target) {
    target.itemPublishImg = null;
    target.itemPublishProgress = null;
    target.itemPublishAudioLength = null;
    target.itemPublishFileName = null;
    target.itemPublishDelete = null;
    target.itemPublishVideo = null;
  }
}
