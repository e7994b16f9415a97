package com.quavaren.hubbard

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector

/**
 * The host's sound output: Robolectric's audio track takes any amount of sound at once, so a player drains its
 * buffer at once and rebuffers again and again. This one plays as a device does: its playback head moves with the
 * clock once started, and it takes no more than its buffer holds ahead of the head.
 */
@Implements(AudioTrack::class)
class HostAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack

    private var framesWritten = 0L
    private var framesPlayedBefore = 0L
    /**
     * -1 means the clock is stopped, either never started or paused.
     */
    private var startedAt = -1L

    private val frameSize: Int
        get() = track.channelCount * when (track.audioFormat) {
            AudioFormat.ENCODING_PCM_8BIT -> 1
            AudioFormat.ENCODING_PCM_FLOAT -> 4
            else -> 2
        }

    private fun framesPlayed(): Long {
        // For example, 500 ms at 44100 Hz is 22050 frames. The cap at framesWritten stops the head
        // where the written data runs out.
        val running = if (startedAt >= 0) (SystemClock.uptimeMillis() - startedAt) * track.sampleRate / 1000 else 0
        return minOf(framesWritten, framesPlayedBefore + running)
    }

    /** How many of [size] bytes fit in the buffer now. */
    private fun room(size: Int): Int {
        // Free frames are the buffer size minus the frames still queued. For example, a 4096-frame
        // buffer with 1000 queued, in stereo 16-bit, leaves 3096 × 4 = 12384 bytes.
        val free = (track.bufferSizeInFrames - (framesWritten - framesPlayed())).coerceAtLeast(0) * frameSize
        return minOf(size.toLong(), free).toInt()
    }

    @Implementation
    override fun play() {
        // A play while already playing keeps the first start time.
        if (startedAt < 0) startedAt = SystemClock.uptimeMillis()
        super.play()
    }

    @Implementation
    protected fun pause() {
        // Played frames are banked before the clock stops, so a later play resumes from here.
        framesPlayedBefore = framesPlayed()
        startedAt = -1
        // Calls AudioTrack's own pause directly.
        Reflector.reflector(AudioTrackReflector::class.java, track).pause()
    }

    @Implementation
    override fun flush() {
        // Discards whatever is queued: with written equal to played, the buffer is empty.
        framesWritten = framesPlayed()
        super.flush()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = framesPlayed().toInt()

    @Implementation
    override fun native_write_native_bytes(buffer: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int {
        // A full buffer gives a size of 0, so the app writes again later, as with a device's
        // track.
        val written = super.native_write_native_bytes(buffer, position, room(size), format, blocking)
        // Bytes are turned into frames. For example, 12384 bytes in stereo 16-bit is 3096 frames.
        if (written > 0) framesWritten += written / frameSize
        return written
    }

    @Implementation
    override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int {
        val written = super.native_write_byte(data, offset, room(size), format, blocking)
        if (written > 0) framesWritten += written / frameSize
        return written
    }
}

@ForType(AudioTrack::class)
private interface AudioTrackReflector {
    @Direct
    fun pause()
}
