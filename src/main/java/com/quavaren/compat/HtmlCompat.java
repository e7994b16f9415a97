/*
 * Converts HTML text to a Spanned with Html.fromHtml in legacy mode, returning an empty
 * SpannedString for null input.
 */
package com.quavaren.compat;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HtmlCompat {
    private HtmlCompat() {
        // Throwing here blocks instantiation, even through reflection.
        throw new RuntimeException("No instances");
    }

    @NonNull
    public static Spanned fromHtml(@Nullable String source) {
        if (source == null) {
            return new SpannedString("");
        }
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
