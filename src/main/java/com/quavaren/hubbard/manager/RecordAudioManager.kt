package com.quavaren.hubbard.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat

import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manager to handle recording and playing back audio for Audio Message
 */
class RecordAudioManager @Inject constructor(
    @ApplicationContext private val context: Context,
) : OnPreparedListener, OnErrorListener, OnCompletionListener
{
    companion object {
        const val MIME_TYPE = "audio/mp4"

        private const val TAG = "RecordAudioManager"
        private const val RECORDING_DIRECTORY = "AudioMessage"
        private const val RECORDING_FILE_NAME = "audio_message.mp4"
    }

    /**
     * The file the audio will be recorded to
     */
    val audioFile: File

    private val _isRecording = MutableStateFlow(false)

    /**
     * Whether or not the manager is recording audio
     */
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private val _hasRecorded = MutableStateFlow(false)

    /**
     * Whether or not the manager has recorded audio to the file
     */
    val hasRecorded: StateFlow<Boolean> = _hasRecorded.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)

    /**
     * Whether or not the manager is playing back the recorded audio
     */
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _playbackError = MutableStateFlow(false)

    /**
     * An error occurred during playback
     */
    val playbackError: StateFlow<Boolean> = _playbackError.asStateFlow()

    // Recording audio
    private var mediaRecorder: MediaRecorder? = null

    // Playing audio recordings
    private var mediaPlayer: MediaPlayer? = null
    private var isPreparing = false

    init {
        // Set up the file we'll record to
        val directory = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // External storage is available, use getExternalFilesDir
            File(context.getExternalFilesDir(null), "${RECORDING_DIRECTORY}External")
        } else {
            // External storage not available, fallback to internal storage
            File(context.filesDir, "${RECORDING_DIRECTORY}Internal")
        }.apply { mkdirs() }

        // A single fixed path, so each new recording overwrites the last one.
        audioFile = File(directory, RECORDING_FILE_NAME)
    }

    /**
     * Checks if the audio recording permission is granted.
     */
    fun isRecordPermissionGranted() = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /**
     * Starts recording audio.
     */
    @Suppress("DEPRECATION")
    fun startRecording(): Boolean {
        // Ensure playback has been stopped
        stopPlayback()

        // Set up MediaRecorder if needed
        if (mediaRecorder == null) {
            mediaRecorder = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> MediaRecorder(context)
                else -> MediaRecorder()
            }
        }

        // Prepare MediaRecorder
        mediaRecorder?.apply {
            // The recorder is reused across recordings, so reset() returns it to its initial state
            // first. The setters below must keep this order: source before output format, and
            // output file and encoder after it.
            reset()
            // 64000 bits per second is 8000 bytes per second, so one minute of audio is about 480
            // KB.
            setAudioEncodingBitRate(64000)
            setAudioSamplingRate(44100)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(audioFile.path)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // Only IOException is caught; on failure, isRecording stays false.
            try {
                prepare()
                start()
            } catch (e: IOException) {
                LogInstrumentation.d(TAG, "Exception while preparing MediaRecorder", e)
                return false
            }
        }

        _isRecording.value = true

        return true
    }

    /**
     * Stops recording audio if audio recording is currently happening. Will do nothing otherwise.
     */
    fun stopRecording() {
        // The flag is cleared before stop() so a failed stop still leaves the manager not
        // recording. stop() throws when no valid audio was captured, for example when stopped
        // right after starting.
        if (_isRecording.value) {
            _isRecording.value = false
            try {
                mediaRecorder?.stop()
                _hasRecorded.value = true
            } catch (e: RuntimeException) {
                LogInstrumentation.d(TAG, "Exception while stopping MediaRecorder", e)
                _hasRecorded.value = false
            }
        }
    }

    /**
     * Start playing back the recorded audio.
     */
    fun playRecording(): Boolean {
        // Stopping the recorder first finalizes the file before it is opened for playback.
        stopRecording()
        stopPlayback()
        _playbackError.value = false

        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setOnCompletionListener(this@RecordAudioManager)
                setOnErrorListener(this@RecordAudioManager)
                setOnPreparedListener(this@RecordAudioManager)
            }
        }

        mediaPlayer?.apply {
            reset()
            try {
                setDataSource(audioFile.path)
                prepareAsync()
                // These flags are set only after the data source and prepareAsync() succeed, so a
                // failure leaves the manager not playing.
                isPreparing = true
                _isPlaying.value = true
            } catch (e: IOException) {
                LogInstrumentation.w(TAG, "Error setting playback data source", e)
                return false
            }
        }

        return true
    }

    /**
     * Stop playback of the recorded audio if it is playing.
     */
    fun stopPlayback() {
        if (_isPlaying.value) {
            mediaPlayer?.apply {
                // stop() is not valid while prepareAsync() is still pending, so a player that is
                // still preparing is reset instead.
                if (isPreparing) {
                    reset()
                } else {
                    stop()
                }
            }
            _isPlaying.value = false
        }
        isPreparing = false
    }

    /**
     * Stops both playback and recording if they are currently happening. Releases MediaPlayer and
     * MediaRecorder resources.
     */
    fun stopAll() {
        // Released without stopping; the recorder and player are created again on next use.
        mediaRecorder?.release()
        mediaRecorder = null

        mediaPlayer?.release()
        mediaPlayer = null

        _isPlaying.value = false
        isPreparing = false
        _isRecording.value = false
    }

    override fun onPrepared(mp: MediaPlayer) {
        isPreparing = false

        // Start only if playback was not cancelled while preparing.
        if (_isPlaying.value) {
            mediaPlayer?.start()
        }
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        LogInstrumentation.d(TAG, "Error with playback: $what - $extra")
        mediaPlayer?.reset()
        _playbackError.value = true
        // Returning true marks the error as handled, so the completion listener is not called for
        // it.
        return true
    }

    override fun onCompletion(mp: MediaPlayer?) {
        _isPlaying.value = false
    }
}
