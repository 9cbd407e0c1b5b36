/*
 * Makes the thumbnail in three steps. It reads only the picture's size, decodes at a reduced
 * power-of-two sample, and then applies one matrix that holds both the exact scaling and the turn
 * that readPictureDegree reads from EXIF. Each bitmap is recycled as soon as a newer one replaces
 * it, and the last one is recycled once it has been written. getBitmapByPath is a plain full-size
 * decode.
 */
package com.alvitia.android.lib.ui.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picture file helpers for picked and taken photos.
 */
public class ImageUtils {

    /**
     * Writes a smaller copy of the picture at {@code filePath} to {@code thumbfilePath}: turned
     * upright as its camera data says, scaled down (never up) so that its longer side is at most
     * {@code square} pixels, and compressed at {@code quality} (0 to 100), as PNG when the target
     * name ends in .png and as JPEG otherwise. Missing folders of the target are made.
     *
     * @throws IOException when the picture cannot be read or the copy cannot be written
     */
    public static void createImageThumbnail(Context context, String filePath, String thumbfilePath,
                                            int square, int quality) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // No pixels are allocated here. For a file that cannot be decoded, outWidth and outHeight
        // stay not positive, which the next check turns into an IOException.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + filePath);
        }

        // Decode at the largest power-of-two reduction that still keeps the longer side at least
        // square, then scale exactly.
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sampleSize = 1;
        // Example: a 4000x3000 picture with square 500. The quotients 2000, 1000 and 500 are all
        // at least 500, and 250 is not, so sampleSize ends at 8 and the decode gives about
        // 500x375.
        while (longer / (sampleSize * 2) >= square) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + filePath);
        }

        Matrix matrix = new Matrix();
        int decodedLonger = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Pictures already within square are never enlarged. In the example above the decoded
        // longer side is exactly 500, so no scale is added and only a turn, if any, remains.
        if (decodedLonger > square) {
            float scale = (float) square / decodedLonger;
            matrix.postScale(scale, scale);
        }
        int degree = readPictureDegree(filePath);
        if (degree != 0) {
            // The turn is about the corner; createBitmap moves the turned result back to the
            // origin, so no extra translation is needed.
            matrix.postRotate(degree);
        }
        Bitmap thumb = bitmap;
        if (!matrix.isIdentity()) {
            // createBitmap can return the same bitmap it was given, so it is recycled only when a
            // new one came back; otherwise the picture still in use would be destroyed.
            thumb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (thumb != bitmap) {
                bitmap.recycle();
            }
        }

        File target = new File(thumbfilePath);
        File folder = target.getParentFile();
        // The folder is checked before the stream is opened. thumb is recycled before throwing
        // because the caller never receives it.
        if (folder != null && !folder.exists() && !folder.mkdirs()) {
            thumb.recycle();
            throw new IOException("cannot make folder: " + folder);
        }
        // The name is lower-cased first, so ".PNG" also selects PNG.
        Bitmap.CompressFormat format = thumbfilePath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = new FileOutputStream(target);
        try {
            if (!thumb.compress(format, quality, out)) {
                throw new IOException("cannot write: " + thumbfilePath);
            }
            out.flush();
        } finally {
            // Runs whether compress succeeded, returned false or threw: the stream is always
            // closed and the bitmap always freed. A failed write can leave a partial file at the
            // target.
            out.close();
            thumb.recycle();
        }
    }

    /**
     * The picture stored at {@code path}, or null when there is none.
     */
    public static Bitmap getBitmapByPath(String path) {
        // A null path and an absent file both give null without any decode. A file that exists but
        // cannot be decoded also gives null, from decodeFile.
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The clockwise turn, in degrees, that the camera data of the picture asks for.
     */
    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations and unknown values fall to 0, so only turns are ever applied,
            // never flips.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // EXIF that cannot be read counts as no turn, so the thumbnail is still written, only
            // not turned.
            return 0;
        }
    }
}
