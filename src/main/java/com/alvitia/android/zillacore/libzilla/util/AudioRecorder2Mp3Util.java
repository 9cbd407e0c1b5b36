/*
 * Captures microphone audio on a background thread into a headerless PCM file, then hands that
 * file to FLameUtils for MP3 encoding. startRecording opens the AudioRecord, sets the shared
 * recording flag and starts the thread that runs writeRaw. stopRecordingAndConvertFile clears the
 * flag, waits for the thread to close the file, releases the recorder, encodes the file and
 * deletes it. Calls must alternate start then stop: a second start while recording, or a stop
 * while idle, returns false.
 */
package com.alvitia.android.zillacore.libzilla.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.pocketdigi.utils.FLameUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Records the microphone to raw PCM (mono, 16 bit, 8000 Hz) and encodes it to MP3 when stopped,
 * with the same LAME settings as RecordManger (FLameUtils(1, 8000, 96).raw2mp3).
 */
public class AudioRecorder2Mp3Util {

    /**
     * The raw file carries no header, so these three values given to FLameUtils must describe the
     * same format that AudioRecord is opened with.
     */
    private static final int SAMPLE_RATE = 8000;
    private static final int CHANNELS = 1;
    private static final int BIT_RATE = 96;

    private final String rawPath;
    private final String mp3Path;
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Written by the caller's thread and polled by the recording thread; volatile makes the stop
     * visible to the loop.
     */
    private volatile boolean recording;

    /**
     * @param rawPath where the raw PCM is written while recording (deleted after encoding)
     * @param mp3Path where the MP3 is written when recording stops
     */
    public AudioRecorder2Mp3Util(String rawPath, String mp3Path) {
        this.rawPath = rawPath;
        this.mp3Path = mp3Path;
    }

    /**
     * @return whether recording started (false while already recording or when the microphone
     * can't be opened)
     */
    public boolean startRecording() {
        if (recording) {
            return false;
        }
        // At least 8000 bytes, which is half a second of 16-bit mono audio at 8000 Hz. The max
        // also covers getMinBufferSize returning a negative error code.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // An uninitialized recorder is released at once and recording stays false, so a later stop
        // keeps returning false.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            return false;
        }
        audioRecord.startRecording();
        // Set before the thread starts; otherwise its loop could see false and end at once.
        recording = true;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeRaw(bufferSize);
            }
        });
        recordThread.start();
        return true;
    }

    private void writeRaw(int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        OutputStream out = null;
        try {
            File raw = new File(rawPath);
            if (raw.getParentFile() != null) {
                raw.getParentFile().mkdirs();
            }
            out = new BufferedOutputStream(new FileOutputStream(raw));
            while (recording) {
                // Zero or negative results, which are error codes, are skipped and the loop reads
                // again.
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing flushes the buffered tail, which must be on disk before encoding.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops recording and encodes the raw PCM to the MP3 file, then deletes the raw file.
     *
     * @return whether the MP3 was written
     */
    public boolean stopRecordingAndConvertFile() {
        if (!recording) {
            return false;
        }
        // The flag is cleared first and then the thread is joined: the loop ends after its current
        // read and closes the file. Once join returns normally, the recorder is stopped and
        // released after the thread's last read.
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        boolean converted = new FLameUtils(CHANNELS, SAMPLE_RATE, BIT_RATE).raw2mp3(rawPath, mp3Path);
        // The raw file is removed whether or not encoding succeeded.
        new File(rawPath).delete();
        return converted;
    }
}
