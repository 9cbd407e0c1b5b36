// Stand-in for com.pocketdigi.utils.FLameUtils (a JNI wrapper of the LAME MP3 encoder), which is not
// served. Written from this app's callers: raw 16-bit little-endian PCM in a file is encoded to an
// MP3 file by the pure-Java LAME port de.sciss:jump3r (through Mp3StreamEncoder).
package com.pocketdigi.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FLameUtils {

    private final int numChannels;
    private final int sampleRate;
    private final int bitRate;

    /**
     * @param numChannels channels of the raw PCM (1 or 2, interleaved)
     * @param sampleRate  samples per second of the raw PCM
     * @param bitRate     MP3 bit rate in kbit/s
     */
    public FLameUtils(int numChannels, int sampleRate, int bitRate) {
        this.numChannels = numChannels;
        this.sampleRate = sampleRate;
        this.bitRate = bitRate;
    }

    /**
     * Encodes the raw 16-bit little-endian PCM file {@code rawPath} to the MP3 file {@code mp3Path}.
     *
     * @return true when the MP3 was written
     */
    public boolean raw2mp3(String rawPath, String mp3Path) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(rawPath));
            out = new BufferedOutputStream(new FileOutputStream(mp3Path));
            Mp3StreamEncoder encoder = new Mp3StreamEncoder(numChannels, sampleRate, bitRate, out);
            int frameBytes = 2 * numChannels;
            byte[] bytes = new byte[4096 * frameBytes];
            short[] samples = new short[bytes.length / 2];
            int kept = 0;
            int n;
            while ((n = in.read(bytes, kept, bytes.length - kept)) != -1) {
                int available = kept + n;
                // Only whole frames (one sample of each channel) are encoded; the rest waits for
                // the next read.
                int usable = available - available % frameBytes;
                int count = usable / 2;
                for (int i = 0; i < count; i++) {
                    samples[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
                }
                encoder.encode(samples, count);
                kept = available - usable;
                System.arraycopy(bytes, usable, bytes, 0, kept);
            }
            encoder.finish();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
