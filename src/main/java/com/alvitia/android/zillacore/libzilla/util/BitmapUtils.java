/*
 * Shrinks a picture by decoding it sub-sampled and writing the smaller bitmap to a new file.
 * compressBitmap reads only the bounds first, asks caculateInSampleSize for a power-of-two factor,
 * decodes at that factor and saves through FileHelper.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;

import java.io.File;
import java.io.IOException;

/**
 * Scales pictures down before they are shown or sent.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The power of two by which a picture of the decoded bounds in options can be sub-sampled and
     * still cover reqWidth x reqHeight (1 when it is no larger, or a size is 0 or less).
     */
    public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        // Doubles while the next factor still leaves both sides at or above the request. For
        // 4000x3000 with a request of 1000x750 it takes 2 (2000x1500), then 4 (1000x750), then
        // stops before 8 (500x375), giving 4.
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Decodes the picture at srcPath sub-sampled to about reqWidth x reqHeight and saves it as a
     * JPEG of the same name in dir.
     *
     * @param deleteSrc whether the original file is deleted afterwards
     * @return the path of the smaller copy, or srcPath when the picture can't be read or saved
     */
    public static String compressBitmap(Context context, String dir, String srcPath, int reqWidth, int reqHeight,
                                        boolean deleteSrc) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels, so a large
        // photo is not loaded at full size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        // Null when the file is missing or not a picture; the bounds pass then gave no usable size
        // and the factor stayed 1.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        String name = new File(srcPath).getName();
        // dir is joined as text, so it must end with a separator.
        String destPath = dir + name;
        if (destPath.equals(srcPath)) {
            // never overwrite the original with its own copy
            destPath = dir + "compressed_" + name;
        }
        try {
            FileHelper.saveBitmap(bitmap, destPath);
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            // Frees the pixels after saving, on success and on failure alike.
            bitmap.recycle();
        }
        // Reached only after a successful save, so the original is never deleted without its copy.
        if (deleteSrc) {
            new File(srcPath).delete();
        }
        return destPath;
    }
}
