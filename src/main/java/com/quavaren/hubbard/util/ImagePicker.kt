/*
 * Builds a chooser intent offering camera capture and gallery picking for a single image, then
 * turns the activity result into a downsampled, upright JPEG file. The camera output and the
 * processed result share one file in the external cache directory, so each pick overwrites the
 * previous one. The result handler decodes the picked URI at growing resolution until the width
 * exceeds 500 or the height exceeds 240, or no finer size remains. It then reads the orientation
 * from EXIF for camera shots or from the media store for gallery items, rotates the bitmap, frees
 * the intermediate one and re-encodes at quality 90.
 */
package com.quavaren.hubbard.util

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shared name for the camera output and the processed result, so getPickImageIntent and
 * getImageFromResult point at the same file.
 */
private const val PICK_IMAGE_FILE = "profile.jpg"

/**
 * Returns null only when no activity resolves either the capture or the pick intent; otherwise the
 * last resolved intent becomes the chooser's main target and the rest are passed as initial
 * intents.
 */
fun getPickImageIntent(context: Context, @StringRes chooserTitle: Int): Intent? {
    val allIntents = mutableListOf<Intent>()

    try {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; getUriForFile throws IllegalArgumentException when the file lies
        // outside its configured paths, which drops only the camera option.
        val photoUri = FileProvider.getUriForFile(context, context.packageName+".fileprovider", getImageFile(context))

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        addIntentsToList(context, allIntents, intent)
    } catch (_: IllegalArgumentException) {
        // Camera capture unavailable; only the gallery picker is offered
    }

    val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    addIntentsToList(context, allIntents, pickIntent)

    return allIntents.takeIf { it.isNotEmpty() }?.let {
        // removeLast takes a gallery target when any exists, since pick intents are added after
        // capture intents; removing it keeps it from also appearing among the initial intents.
        val chooser = Intent.createChooser(allIntents.removeLast(), context.getString(chooserTitle))
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray())

        return chooser
    }
}

/**
 * Adds one explicit copy per resolving activity, so each camera or gallery app shows as its own
 * chooser entry with the original extras and flags.
 */
private fun addIntentsToList(context: Context, list: MutableList<Intent>, intent: Intent) {
    val resInfo = context.packageManager.queryIntentActivities(intent, 0)
    for (resolveInfo in resInfo) {
        val packageName = resolveInfo.activityInfo.packageName
        val targetedIntent = Intent(intent).setPackage(packageName)
        list.add(targetedIntent)
    }
}

/**
 * Returns null when the result isn't RESULT_OK, when decoding fails or when saving fails.
 */
fun getImageFromResult(context: Context, resultCode: Int, imageReturnedIntent: Intent?): File? {
    if (resultCode == RESULT_OK) {
        val imageFile = getImageFile(context)
        // A null intent or null data counts as a camera result, since capture with EXTRA_OUTPUT
        // may return no data; an authority starting with the package name is this app's own
        // FileProvider URI, also a camera shot.
        val isCamera = imageReturnedIntent?.data?.authority?.startsWith(context.packageName) ?: true
        val selectedImage = if (isCamera) {
            Uri.fromFile(imageFile)
        } else {
            imageReturnedIntent!!.data!!
        }

        getImageResized(context, selectedImage)?.let {
            val rotation = if (isCamera) {
                getRotationFromCamera(selectedImage)
            } else {
                getRotationFromGallery(context, selectedImage)
            }

            val rotatedBitmap = rotate(it, rotation)

            // rotate hands back the input unchanged for zero rotation; only when a different
            // bitmap came back is the source freed, because the returned one is still needed for
            // saving.
            if (it != rotatedBitmap) {
                it.recycle()
            }

            // For camera shots this replaces the full-size capture with the processed image in the
            // same file.
            if (saveBitmap(rotatedBitmap, imageFile)) {
                return imageFile
            }

        }
    }
    return null
}

private fun getImageFile(context: Context): File {
    // Creates the cache directory if missing so the camera and FileOutputStream can write into it.
    context.externalCacheDir?.mkdirs()
    return File(context.externalCacheDir, PICK_IMAGE_FILE)
}

private fun getImageResized(context: Context, selectedImage: Uri): Bitmap? {
    // BitmapFactory may round a sample size down to a power of two; e.g. a 1200×900 image gives
    // 300×225 or smaller at sample 5 and is freed, then at sample 3 its height exceeds 240 and it
    // is kept.
    val sampleSizes = listOf(5, 3, 2, 1)
    var bit: Bitmap?
    var i = 0
    do {
        bit = decodeBitmap(context, selectedImage, sampleSizes[i])
        // Stops on a decode failure, on the first bitmap large enough, or after sample 1, so a
        // small image ends up decoded at full size.
        if (bit == null || bit.width > 500 || bit.height > 240 || i == sampleSizes.lastIndex) {
            break
        }
        // Each too-small attempt is freed before the next, larger decode.
        bit.recycle()
        i++
    } while (true)
    return bit
}

private fun saveBitmap(bitmap: Bitmap, destinationFile: File): Boolean {
    return try {
        // compress's own boolean becomes the result, and use closes the stream even when compress
        // throws.
        FileOutputStream(destinationFile).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    } catch (e: FileNotFoundException) {
        false
    }
}

private fun decodeBitmap(context: Context, selectedImage: Uri, sample: Int): Bitmap? {
    return try {
        // Opening through the content resolver handles both the file URI from the camera and
        // gallery content URIs; a null descriptor yields null.
        context.contentResolver.openAssetFileDescriptor(selectedImage, "r")?.use {
            val options = BitmapFactory.Options().apply {
                inSampleSize = sample
            }
            BitmapFactoryInstrumentation.decodeFileDescriptor(it.fileDescriptor, null, options)
        }
    } catch (e: IOException) {
        null
    }
}

private fun getRotationFromCamera(selectedImage: Uri): Int {
    var rotation = 0
    val exifInterface = try {
        // ExifInterface here needs a file path, which the camera's file URI provides; no path
        // means no rotation.
        ExifInterface(selectedImage.path ?: return 0)
    } catch (e: IOException) {
        return rotation
    }
    val orientation = exifInterface.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    // Flipped and transposed orientations match no branch and leave 0.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            rotation = 90
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            rotation = 180
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            rotation = 270
        }
    }
    return rotation
}

private fun getRotationFromGallery(context: Context, imageUri: Uri): Int {
    val result: Int
    val columns = arrayOf(MediaStore.Images.Media.ORIENTATION)
    // The ORIENTATION column already holds degrees, so no mapping is needed; no cursor or no row
    // gives 0.
    val cursor = context.contentResolver.query(imageUri, columns, null, null, null)
    cursor?.use { c ->
        if (c.moveToFirst()) {
            val orientationColumnIndex = c.getColumnIndex(columns[0])
            result = c.getInt(orientationColumnIndex)
            return result
        }
    }
    return 0
}

private fun rotate(bitmap: Bitmap, rotated: Int): Bitmap {
    if (rotated == 0) return bitmap

    val (width, height) = bitmap.width to bitmap.height
    val matrix = Matrix()
    matrix.postRotate(rotated.toFloat())
    // For 90 or 270 degrees the result has width and height swapped; filtering smooths the rotated
    // pixels.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
}
