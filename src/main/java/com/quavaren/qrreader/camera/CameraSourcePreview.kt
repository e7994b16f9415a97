/*
 * Holds at most one camera: start opens it and installs the frame callback, and stop releases it.
 * The SurfaceView's callbacks decide when the preview can begin. start may run before the surface
 * exists, in which case the preview begins in surfaceCreated.
 */
package com.quavaren.qrreader.camera

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout

/** Shows the back camera's preview under its children (the overlay) and hands each frame (NV21, preview size) to the capture. */
@Suppress("DEPRECATION")
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SurfaceHolder.Callback {

    var camera: Camera? = null
        private set
    private var isSurfaceAvailable = false

    private val surface = SurfaceView(context).also {
        it.holder.addCallback(this)
        addView(it, 0)
    }

    /** Opens the camera; false when the device has no back camera. */
    fun start(onFrame: (data: ByteArray, width: Int, height: Int) -> Unit): Boolean {
        // A second start while a camera is open keeps the first callback, ignores the new one and
        // returns true.
        if (camera == null) {
            camera = Camera.open()?.apply {
                // The preview size is read once at open, so every frame is reported with these
                // dimensions.
                val size = parameters.previewSize
                setPreviewCallback { data, _ -> onFrame(data, size.width, size.height) }
            }
            startPreview()
        }
        return camera != null
    }

    fun stop() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun startPreview() {
        // Needs both a created surface and an open camera, so whichever of start and
        // surfaceCreated comes second begins the preview.
        if (isSurfaceAvailable) camera?.apply {
            setPreviewDisplay(surface.holder)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        isSurfaceAvailable = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the flag is cleared; the camera stays open until stop.
        isSurfaceAvailable = false
    }
}
