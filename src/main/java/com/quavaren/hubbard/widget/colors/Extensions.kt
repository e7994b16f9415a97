package com.quavaren.hubbard.widget.colors

import android.graphics.Color

import androidx.annotation.ColorInt

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Uses the luminance conversion factors from the CCIR Recommendation 601, the basis of the ITU-R
 * BT.601 standard for digital video, to determine the brightness of a color as a float between
 * 0-1.
 */
fun @receiver:ColorInt Int.colorBrightness(): Float {
    return (0.299f * Color.red(this) +
            0.587f * Color.green(this) +
            0.114f * Color.blue(this)) / 255.0f
}

fun @receiver:ColorInt Int.isLightColor(): Boolean {
    return colorBrightness() > 0.52f
}

fun @receiver:ColorInt Int.isSimilarTo(@ColorInt color: Int): Boolean {
    val diff = abs(Color.red(this) - Color.red(color)) +
            abs(Color.green(this) - Color.green(color)) +
            abs(Color.blue(this) - Color.blue(color))

    return diff < 204
}

fun @receiver:ColorInt Int.toHexColorString(): String {
    return "#%06X".format(0xFFFFFF and this)
}

fun String?.toColorIntOrNull(): Int? {
    return try {
        if (this.isNullOrEmpty()) {
            null
        } else {
            Color.parseColor(this)
        }
    } catch (ex: Exception) {
        null
    }
}

@ColorInt
fun @receiver:ColorInt Int.colorWithAlpha(alpha: Float): Int {
    return  this and 0x00ffffff or (alpha * 255.0f).roundToInt().shl(24)
}
