/*
 * Full-screen image viewer that reads a local file path and a remote path from the launching
 * intent. It shows the local file when one is given, and otherwise loads the remote path with
 * Picasso. It then makes the view zoomable and closes on a photo tap. onCreate must inject views
 * before initViews runs, because initViews writes into myPicassoImage.
 */
package org.lannerel.android.School.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.alvitia.android.zillacore.libzilla.util.BitmapUtils;
import com.alvitia.android.zillacore.libzilla.util.WindowsUtil;

import org.lannerel.android.School.R;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyNewPicassoActivity extends Activity {
	
	@InjectView(R.id.imageview) PhotoView myPicassoImage;
	Bitmap bitmap;
	PhotoViewAttacher mAttacher;
	String imgPath = "";
	String imgLocalPath = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_new_picasso);
		ButterKnife.inject(this);
		initViews();
	}
	
	private void initViews() {
		Intent intent = getIntent();
		// Assumes the intent carries extras; a missing key yields null, which the checks below
		// treat like an empty string.
		imgPath = intent.getExtras().getString("imgPath");
		imgLocalPath = intent.getExtras().getString("imgLocalPath");
		// "".endsWith(s) is true only for an empty s, so this branch runs for any non-empty local
		// path and takes priority over imgPath.
		if (imgLocalPath != null && !"".endsWith(imgLocalPath)) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = false;
			BitmapFactory.decodeFile(imgLocalPath, opts);
			// The preceding decode fills opts.outWidth and outHeight, and BitmapUtils picks a
			// downscale factor from them and the window size.
			opts.inSampleSize = BitmapUtils.caculateInSampleSize(opts,
					WindowsUtil.getInstance(this).getWindowX(),WindowsUtil.getInstance(this).getWindowY());
			try {
				bitmap = BitmapFactory.decodeFile(imgLocalPath, opts);
				myPicassoImage.setImageBitmap(bitmap);
			} catch (OutOfMemoryError e) {
				// retry with a coarser sample size
				opts.inSampleSize *= 2;
				// For example a factor of 2 becomes 4, so each side halves again and the pixel
				// count drops to a quarter; a second OutOfMemoryError is not caught.
				bitmap = BitmapFactory.decodeFile(imgLocalPath, opts);
				myPicassoImage.setImageBitmap(bitmap);
			}
		} else if (imgPath != null && !"".endsWith(imgPath)){
			Picasso.with(this).load(imgPath).into(myPicassoImage);
		}
		mAttacher = new PhotoViewAttacher(myPicassoImage);
		mAttacher.setScale(1.0f);

		mAttacher.setZoomable(true);
		mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

			@Override
			public void onPhotoTap(View arg0, float arg1, float arg2) {
				finish();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a locally decoded bitmap is held in this field, so images loaded through Picasso
		// are not recycled here.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
	}
	/**
	 * Parses the SDK level from the Build.VERSION.SDK string and returns 0 if parsing fails.
	 */
	public static int getAndroidOSVersion() {
		int osVersion = 0;
		try {
			osVersion = Integer.valueOf(Build.VERSION.SDK);
		} catch (NumberFormatException e) {

		}
		return osVersion;
	}
	
}
