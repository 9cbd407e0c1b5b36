// Helper of the stand-ins for com.pocketdigi.utils.FLameUtils and
// org.ginryan.lameslab.mp3encoder.MP3Recorder (LAME wrappers, not served); not a class of those
// libraries. It hands 16-bit PCM on to the pure-Java LAME port de.sciss:jump3r (its mp3 package,
// which needs no javax.sound) and writes the MP3 frames to a stream.
package com.pocketdigi.utils;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.GetAudio;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Parse;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.VbrMode;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Encodes interleaved 16-bit PCM to constant-bitrate MP3, chunk by chunk.
 */
public class Mp3StreamEncoder {

    private final Lame lame;
    private final LameGlobalFlags flags;
    private final OutputStream out;
    private final int channels;
    private int[] left = new int[0];
    private int[] right = new int[0];
    private byte[] mp3Buffer = new byte[7200];
    private boolean finished;

    /**
     * @param channels    1 (mono) or 2 (interleaved stereo)
     * @param sampleRate  samples per second of the PCM, kept for the MP3
     * @param bitRateKbps MP3 bit rate in kbit/s (the nearest one the sample rate allows is used)
     * @param out         gets the MP3 frames; it is not closed here
     */
    public Mp3StreamEncoder(int channels, int sampleRate, int bitRateKbps, OutputStream out) throws IOException {
        if (channels != 1 && channels != 2) {
            throw new IllegalArgumentException("channels must be 1 or 2: " + channels);
        }
        this.channels = channels;
        this.out = out;

        // jump3r's modules reference each other and are wired by hand, as its own encoder front end does.
        lame = new Lame();
        GetAudio getAudio = new GetAudio();
        GainAnalysis gainAnalysis = new GainAnalysis();
        BitStream bitStream = new BitStream();
        Presets presets = new Presets();
        QuantizePVT quantizePVT = new QuantizePVT();
        Quantize quantize = new Quantize();
        VBRTag vbrTag = new VBRTag();
        Version version = new Version();
        ID3Tag id3Tag = new ID3Tag();
        Reservoir reservoir = new Reservoir();
        Takehiro takehiro = new Takehiro();
        Parse parse = new Parse();
        MPGLib mpgLib = new MPGLib();
        Interface mpgInterface = new Interface();
        Common common = new Common();

        lame.setModules(gainAnalysis, bitStream, presets, quantizePVT, quantize, vbrTag, version, id3Tag, mpgLib);
        bitStream.setModules(gainAnalysis, mpgLib, version, vbrTag);
        id3Tag.setModules(bitStream, version);
        presets.setModules(lame);
        quantize.setModules(bitStream, reservoir, quantizePVT, takehiro);
        quantizePVT.setModules(takehiro, reservoir, lame.enc.psy);
        reservoir.setModules(bitStream);
        takehiro.setModules(quantizePVT);
        vbrTag.setModules(lame, bitStream, version);
        getAudio.setModules(parse, mpgLib);
        parse.setModules(version, id3Tag, presets);
        mpgLib.setModules(mpgInterface, common);
        mpgInterface.setModules(vbrTag, common);

        flags = lame.lame_init();
        flags.num_channels = channels;
        flags.in_samplerate = sampleRate;
        flags.out_samplerate = sampleRate;
        flags.mode = channels == 1 ? MPEGMode.MONO : MPEGMode.JOINT_STEREO;
        flags.VBR = VbrMode.vbr_off;
        flags.brate = bitRateKbps;
        flags.quality = 5;
        flags.bWriteVbrTag = false;
        flags.write_id3tag_automatic = false;
        flags.findReplayGain = false;
        id3Tag.id3tag_init(flags);
        flags.write_id3tag_automatic = false;
        if (lame.lame_init_params(flags) < 0) {
            throw new IOException("MP3 encoder does not take " + channels + " channel(s) at " + sampleRate
                    + " Hz, " + bitRateKbps + " kbit/s");
        }
    }

    /**
     * Encodes {@code count} interleaved samples from {@code pcm} (count / channels frames).
     */
    public void encode(short[] pcm, int count) throws IOException {
        int frames = count / channels;
        if (frames <= 0) {
            return;
        }
        if (left.length < frames) {
            left = new int[frames];
            right = channels == 2 ? new int[frames] : left;
        }
        for (int i = 0; i < frames; i++) {
            // LAME's int input is full 32-bit range: 16-bit samples go in the high half.
            left[i] = pcm[i * channels] << 16;
            if (channels == 2) {
                right[i] = pcm[i * 2 + 1] << 16;
            }
        }
        int need = (int) (1.25 * frames) + 7200;
        if (mp3Buffer.length < need) {
            mp3Buffer = new byte[need];
        }
        int n = lame.lame_encode_buffer_int(flags, left, right, frames, mp3Buffer, 0, mp3Buffer.length);
        if (n < 0) {
            throw new IOException("MP3 encoding failed: " + n);
        }
        out.write(mp3Buffer, 0, n);
    }

    /**
     * Writes the last frames and frees the encoder; later calls do nothing.
     */
    public void finish() throws IOException {
        if (finished) {
            return;
        }
        finished = true;
        if (mp3Buffer.length < 7200) {
            mp3Buffer = new byte[7200];
        }
        int n = lame.lame_encode_flush(flags, mp3Buffer, 0, mp3Buffer.length);
        if (n > 0) {
            out.write(mp3Buffer, 0, n);
        }
        lame.lame_close(flags);
        out.flush();
    }
}
