package com.quavaren.hubbard

import android.media.MediaRecorder
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder

/**
 * The host's microphone: Robolectric's recorder writes nothing, so on stop this one leaves a recording of a few
 * kilobytes in the file the app named, as a device's recorder does.
 */
@Implements(MediaRecorder::class)
class HostMediaRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        // The recorder is stopped first, then its file is written.
        super.stop()
        // The app's output file always gets RECORDING_BYTES bytes, which the tests compare with
        // the uploaded size.
        File(outputPath).writeBytes(ByteArray(RECORDING_BYTES) { it.toByte() })
    }

    companion object {
        const val RECORDING_BYTES = 4096
    }
}
