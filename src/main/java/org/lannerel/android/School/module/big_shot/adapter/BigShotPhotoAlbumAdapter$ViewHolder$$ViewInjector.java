/*
 * Binds the three views of one photo-album row to the fields of a
 * BigShotPhotoAlbumAdapter.ViewHolder. inject looks up each view by id in the source and casts it
 * to the field's type. reset sets the same three fields back to null.
 */
package org.lannerel.android.School.module.big_shot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bm.library.PhotoView;

import org.lannerel.android.School.R;

public class BigShotPhotoAlbumAdapter$ViewHolder$$ViewInjector<T extends BigShotPhotoAlbumAdapter.ViewHolder> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with the quoted field text if the layout has no such id, so a
		// layout without one of these views fails as soon as the holder is built.
		view = finder.findRequiredView(source, R.id.iv_album, "field 'ivAlbum'");
		target.ivAlbum = finder.castView(view, R.id.iv_album, "field 'ivAlbum'");
		view = finder.findRequiredView(source, R.id.iv_album_good, "field 'ivAlbumGood'");
		target.ivAlbumGood = finder.castView(view, R.id.iv_album_good, "field 'ivAlbumGood'");
		view = finder.findRequiredView(source, R.id.tv_album_good_number, "field 'tvAlbumGoodNumber'");
		target.tvAlbumGoodNumber = finder.castView(view, R.id.tv_album_good_number, "field 'tvAlbumGoodNumber'");
	}

	/**
	 * This must clear exactly the fields that inject sets, so the holder no longer keeps the row's
	 * views.
	 */
	@Override public void reset(T target) {
		target.ivAlbum = null;
		target.ivAlbumGood = null;
		target.tvAlbumGoodNumber = null;
	}
}
