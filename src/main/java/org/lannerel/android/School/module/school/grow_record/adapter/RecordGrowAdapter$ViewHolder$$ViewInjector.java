/*
 * Binds the growth record row's seven views onto a RecordGrowAdapter.ViewHolder. inject finds each
 * required view by id in the source and casts it to its field's type, TextView or ImageView. reset
 * sets the same seven fields back to null.
 */
package org.lannerel.android.School.module.school.grow_record.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.lannerel.android.School.R;

public class RecordGrowAdapter$ViewHolder$$ViewInjector<T extends RecordGrowAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is absent from the inflated
    // layout, so all seven ids must exist in it.
    view = finder.findRequiredView(source, R.id.tv_grow_album_top, "field 'tvGrowAlbumTop'");
    target.tvGrowAlbumTop = finder.castView(view, R.id.tv_grow_album_top, "field 'tvGrowAlbumTop'");
    view = finder.findRequiredView(source, R.id.tv_grow_album_year, "field 'tvGrowAlbumYear'");
    target.tvGrowAlbumYear = finder.castView(view, R.id.tv_grow_album_year, "field 'tvGrowAlbumYear'");
    view = finder.findRequiredView(source, R.id.tv_grow_album_time, "field 'tvGrowAlbumTime'");
    target.tvGrowAlbumTime = finder.castView(view, R.id.tv_grow_album_time, "field 'tvGrowAlbumTime'");
    view = finder.findRequiredView(source, R.id.tv_grow_record_detail, "field 'tvGrowRecordDetail'");
    target.tvGrowRecordDetail = finder.castView(view, R.id.tv_grow_record_detail, "field 'tvGrowRecordDetail'");
    // castView converts to the field's type, so an id whose view is not an ImageView fails here
    // instead of binding.
    view = finder.findRequiredView(source, R.id.iv_grow_record_detail, "field 'ivGrowRecordDetail'");
    target.ivGrowRecordDetail = finder.castView(view, R.id.iv_grow_record_detail, "field 'ivGrowRecordDetail'");
    view = finder.findRequiredView(source, R.id.tv_grow_record_detail_content, "field 'tvGrowRecordDetailContent'");
    target.tvGrowRecordDetailContent = finder.castView(view, R.id.tv_grow_record_detail_content, "field 'tvGrowRecordDetailContent'");
    view = finder.findRequiredView(source, R.id.iv_grow_album, "field 'ivGrowAlbum'");
    target.ivGrowAlbum = finder.castView(view, R.id.iv_grow_album, "field 'ivGrowAlbum'");
  }

  /**
   * After reset the holder keeps no reference to the row, and dereferencing any of these fields
   * throws a NullPointerException.
   */
  @Override public void reset(T target) {
    target.tvGrowAlbumTop = null;
    target.tvGrowAlbumYear = null;
    target.tvGrowAlbumTime = null;
    target.tvGrowRecordDetail = null;
    target.ivGrowRecordDetail = null;
    target.tvGrowRecordDetailContent = null;
    target.ivGrowAlbum = null;
  }
}
