/*
 * Asks for the camera permission when needed, then lets the preview view feed each camera frame to
 * a ZXing QR reader. The first frame that decodes stops the camera and ends the activity with the
 * code's text as its result. The camera is released in onStop and opened again in onRestart, so
 * the view holds the camera only while the activity is visible.
 */
package com.quavaren.qrreader

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quavaren.qrreader.databinding.BarcodeCaptureBinding

/** Scans a QR code with the camera and returns its text as [EXTRA_BARCODE]; cancelled without a camera or its permission. */
class BarcodeCaptureActivity : AppCompatActivity() {

    private lateinit var binding: BarcodeCaptureBinding
    private val reader = QRCodeReader()

    /**
     * Registered as a field so it exists before the activity starts, which AndroidX requires of
     * result launchers. A refusal finishes the activity with no result set, so the caller receives
     * it as cancelled.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.barcode_capture)
        if (checkSelfPermission(CAMERA) == PERMISSION_GRANTED) startCamera() else cameraPermission.launch(CAMERA)
    }

    override fun onRestart() {
        super.onRestart()
        if (checkSelfPermission(CAMERA) == PERMISSION_GRANTED) startCamera()
    }

    override fun onStop() {
        binding.preview.stop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.preview.stop()
        super.onDestroy()
    }

    private fun startCamera() {
        // The callback runs for each preview frame until one decodes. stop comes before finish, so
        // no later frame reaches the reader or sets a second result.
        val hasCamera = binding.preview.start { data, width, height ->
            decode(data, width, height)?.let { code ->
                binding.preview.stop()
                setResult(RESULT_OK, Intent().putExtra(EXTRA_BARCODE, code))
                finish()
            }
        }
        // start returns false when no back camera can be opened, and the activity then ends
        // cancelled.
        if (!hasCamera) finish()
    }

    private fun decode(data: ByteArray, width: Int, height: Int): String? = try {
        // Reads the whole frame as luminance with no crop and no mirroring. Only the leading width
        // × height bytes of an NV21 frame, its Y plane, are used: 307200 bytes for 640 × 480.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        reader.decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    }

    companion object {
        const val EXTRA_BARCODE = "barcode"
    }
}
