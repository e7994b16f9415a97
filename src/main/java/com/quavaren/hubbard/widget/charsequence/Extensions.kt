/*
 * Text helpers: UTF-8 Base64 encoding without line breaks, and trimming of trailing whitespace
 * that passes null through.
 */
package com.quavaren.hubbard.widget.charsequence

import android.util.Base64

import kotlin.text.Charsets
import kotlin.text.isWhitespace

fun String.asBase64(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

fun CharSequence?.trimTrailingWhitespace(): CharSequence? {
    if (this == null) {
        return null
    }

    var i = length

    // loop back to the last non-whitespace character
    while (--i >= 0 && this[i].isWhitespace()) {
    }

    // Empty or all-whitespace input leaves i at -1, so an empty sequence is returned.
    return subSequence(0, i + 1)
}
