/*
 * Derives a fallback color and a brand color from a bitmap's palette and publishes them, with a
 * brightness flag, to the repository's paletteExtracts map under the transformation's URL. It runs
 * as a suspending block that takes a CoroutineScope, but it never uses that scope.
 */
package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import android.graphics.Color
import androidx.palette.graphics.Palette
import com.quavaren.hubbard.widget.colors.colorBrightness
import com.quavaren.hubbard.widget.colors.isLightColor
import com.quavaren.hubbard.widget.colors.isSimilarTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class MediaRepositoryPaletteTransformationProcessBitmapClosure2(
    private val bitmap: Bitmap,
    private val repository: MediaRepository,
    private val transformation: MediaRepository.PaletteTransformation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = with(repository.paletteExtracts) {
        try {
            val palette = Palette.from(bitmap).generate()

            // Uses the light vibrant swatch first, then the light muted swatch, and white when
            // neither swatch exists.
            val fallbackColor = palette.getLightVibrantColor(
                palette.getLightMutedColor(Color.WHITE)
            )
            // Tries the dominant swatch first, then dark vibrant, then dark muted, and black as
            // the last resort.
            var brandColor = palette.getDominantColor(
                palette.getDarkVibrantColor(
                    palette.getDarkMutedColor(Color.BLACK)
                )
            )

            // If the brand color is close to the fallback or is light, it is picked again from the
            // dark chain only, skipping the dominant swatch.
            if (brandColor.isSimilarTo(fallbackColor) || brandColor.isLightColor()) {
                // Choose a different dominant color.
                brandColor = palette.getDarkVibrantColor(
                    palette.getDarkMutedColor(Color.BLACK)
                )
            }

            // A brightness of 0.13 or more counts as bright.
            val isBright = brandColor.colorBrightness() >= 0.13F
            val paletteExtract = MediaRepository.PaletteExtract(fallbackColor, brandColor, isBright)
            // getOrPut creates a flow seeded with the extract for a new URL. Setting value
            // afterwards also updates a flow that is already in the map, so existing collectors
            // receive the new extract.
            getOrPut(transformation.url) { MutableStateFlow(paletteExtract) }.value = paletteExtract
        } catch (e: IllegalArgumentException) {
            getOrPut(transformation.url) { MutableStateFlow(MediaRepository.PaletteExtract.DEFAULT) }.value =
                MediaRepository.PaletteExtract.DEFAULT
        }
    }
}
