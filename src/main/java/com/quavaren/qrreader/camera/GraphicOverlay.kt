package com.quavaren.qrreader.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The layer above the camera preview in the capture layout; the QR capture draws nothing on it. */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
