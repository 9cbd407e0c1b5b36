/*
 * Keeps recordings and downloaded voice files in one folder under the cache path. checkFile tells
 * whether a file is already there, and DownloadFromUrlToData creates the folder and fetches a
 * missing file into it. Both build their paths from the mutable directoryName, so changing it
 * moves where they look.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.content.Context;

import com.alvitia.android.zillacore.libzilla.file.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The recordings folder of RecordManger: FileHelper.PATH_CACHE + directoryName, holding what is
 * recorded here and the voice files downloaded for playing.
 */
public class RecordFileHelper {

    /** The recordings folder under the cache folder, ending with "/". */
    public static String directoryName = "record/";

    private RecordFileHelper() {
    }

    /**
     * Creates FileHelper.PATH_CACHE + dirName when missing.
     */
    public static File createSDDir(String dirName) {
        return FileHelper.createFile(FileHelper.PATH_CACHE + dirName);
    }

    /**
     * @return whether the recording filename is already in the recordings folder
     */
    public static boolean checkFile(String filename) {
        File file = new File(FileHelper.PATH_CACHE + directoryName + filename);
        // An empty file counts as absent, so a zero-length leftover is fetched again.
        return file.isFile() && file.length() > 0;
    }

    /**
     * Downloads serverUrl into the recordings folder as filename.
     *
     * @return the saved file
     */
    public static File DownloadFromUrlToData(String serverUrl, String filename, Context context) throws IOException {
        createSDDir(directoryName);
        File file = new File(FileHelper.PATH_CACHE + directoryName + filename);
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
        // Both the connect and each read give up after 10 seconds with an exception.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // For an HTTP error status getInputStream throws, and the catch below handles that
            // like any failed read.
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            // A partly written file is removed before the error is passed on, so checkFile won't
            // take it as a finished download.
            file.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
