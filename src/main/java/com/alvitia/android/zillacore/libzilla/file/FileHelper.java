/*
 * Builds paths by joining a directory string and a name, then creates, tests, deletes, copies or
 * writes JPEG files at them. PATH_CACHE is fixed once, during static initialization, from the
 * Zilla.APP context, so that context must already be set the first time anything here is used.
 * Writers make any missing parent folders first, and the two-argument createFile and saveBitmap
 * forms go through createFile(dir) to do so.
 */
package com.alvitia.android.zillacore.libzilla.file;

import android.content.Context;
import android.graphics.Bitmap;

import com.alvitia.android.zillacore.libzilla.Zilla;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files under the app's cache folder: downloads, picked and compressed images, recordings.
 * Directory arguments are joined to file names as given, so they end with "/".
 */
public class FileHelper {

    /** The app's cache folder, ending with "/": the external cache when present, else the internal one. */
    public static final String PATH_CACHE = cacheRoot(Zilla.APP);

    private FileHelper() {
    }

    /**
     * The external cache is tried first; getExternalCacheDir returns null when shared storage is
     * unavailable, and the internal cache is used then.
     */
    private static String cacheRoot(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * @return whether dir + filename is an existing file
     */
    public static boolean fileExist(String dir, String filename) {
        // This is false both for a missing path and for a directory of that name.
        return new File(dir + filename).isFile();
    }

    /**
     * Creates the directory (and its parents) when missing.
     */
    public static File createFile(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Creates dir when missing and an empty file dir + filename when missing.
     */
    public static File createFile(String dir, String filename) throws IOException {
        createFile(dir);
        File file = new File(dir + filename);
        if (!file.exists()) {
            // An existing file is left as it is, and its contents are kept.
            file.createNewFile();
        }
        return file;
    }

    /**
     * @return whether dir + filename was deleted
     */
    public static boolean deleteFile(String dir, String filename) {
        File file = new File(dir + filename);
        // The && short-circuits, so a missing path or a directory returns false without delete
        // being attempted.
        return file.isFile() && file.delete();
    }

    /**
     * Deletes the folder at path with everything in it (the cache is cleared this way).
     *
     * @return whether all of it is gone
     */
    public static boolean deleteFolder(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        boolean deleted = true;
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion
        // there. Children are handled before the folder because File.delete cannot remove a folder
        // that still has entries.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // The &= keeps visiting the remaining children after one fails, so as much as
                // possible is removed.
                deleted &= deleteRecursively(child);
            }
        }
        // A path that no longer exists counts as success, so deleting a missing folder returns
        // true. One failed child makes the whole result false.
        return (file.delete() || !file.exists()) && deleted;
    }

    /**
     * Copies the file at srcPath to destPath, creating the destination's folder.
     */
    public static void copyFile(String srcPath, String destPath) throws IOException {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(srcPath);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                // Bytes are copied in 8 KB chunks until read returns -1. out is closed in its own
                // finally, so in is still closed by the outer finally if a write or out.close
                // throws.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Writes the bitmap as a JPEG to the full path filePath, creating its folder.
     */
    public static File saveBitmap(Bitmap bitmap, String filePath) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 is the highest JPEG setting. The output is JPEG whatever extension
            // filePath has, and any alpha channel is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Writes the bitmap as a JPEG named filename into dir.
     */
    public static File saveBitmap(Bitmap bitmap, String filename, String dir) throws IOException {
        createFile(dir);
        return saveBitmap(bitmap, dir + filename);
    }
}
