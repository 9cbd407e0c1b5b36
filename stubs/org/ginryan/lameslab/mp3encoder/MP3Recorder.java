// Stand-in for org.ginryan.lameslab.mp3encoder.MP3Recorder (an MP3 recorder over a JNI LAME build),
// which is not served. Written from this app's callers: records the microphone through Android's
// AudioRecord and encodes it to the given MP3 file while recording, with the pure-Java LAME port
// de.sciss:jump3r (through com.pocketdigi.utils.Mp3StreamEncoder). Needs the RECORD_AUDIO
// permission.
package org.ginryan.lameslab.mp3encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.pocketdigi.utils.Mp3StreamEncoder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {

    private static final String TAG = "MP3Recorder";
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 64;

    private final File file;
    private volatile boolean recording;
    private Thread worker;

    /**
     * @param file the MP3 file to write; it is replaced on start()
     */
    public MP3Recorder(File file) {
        this.file = file;
    }

    /**
     * Starts recording; does nothing while already recording.
     *
     * @throws IOException when the microphone or the file can't be opened
     */
    public void start() throws IOException {
        if (recording) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 5 * 2);
        final AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            throw new IOException("microphone not available", e);
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("microphone not available");
        }
        final OutputStream out;
        final Mp3StreamEncoder encoder;
        try {
            out = new BufferedOutputStream(new FileOutputStream(file));
            encoder = new Mp3StreamEncoder(1, SAMPLE_RATE, BIT_RATE, out);
            audioRecord.startRecording();
        } catch (IOException e) {
            audioRecord.release();
            throw e;
        } catch (RuntimeException e) {
            audioRecord.release();
            throw new IOException("recording could not start", e);
        }
        recording = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                short[] pcm = new short[bufferSize / 2];
                try {
                    while (recording) {
                        int n = audioRecord.read(pcm, 0, pcm.length);
                        if (n > 0) {
                            encoder.encode(pcm, n);
                        } else if (n < 0) {
                            Log.w(TAG, "AudioRecord.read failed: " + n);
                            break;
                        }
                    }
                    encoder.finish();
                } catch (IOException e) {
                    Log.w(TAG, "MP3 not written", e);
                } finally {
                    recording = false;
                    try {
                        audioRecord.stop();
                    } catch (IllegalStateException e) {
                        Log.w(TAG, "AudioRecord.stop", e);
                    }
                    audioRecord.release();
                    try {
                        out.close();
                    } catch (IOException e) {
                        Log.w(TAG, "MP3 file not closed", e);
                    }
                }
            }
        }, "MP3Recorder");
        worker.start();
    }

    /**
     * Stops recording and returns once the MP3 file is complete.
     */
    public void stop() {
        recording = false;
        Thread running = worker;
        worker = null;
        if (running != null) {
            try {
                running.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * @return true from start() until stop(), or until the recording failed
     */
    public boolean isRecording() {
        return recording;
    }
}
