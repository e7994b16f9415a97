/*
 * A suspending block that passes the captured bitmap to the transformation's processBitmap. It
 * ignores the CoroutineScope it receives and returns nothing itself.
 */
package com.quavaren.hubbard.repository

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class MediaRepositoryPaletteTransformationTransformClosure1x1(
    private val transformation: MediaRepository.PaletteTransformation,
    private val toTransform: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        transformation.processBitmap(toTransform)
    }
}
