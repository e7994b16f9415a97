/*
 * Adapters that turn form values and Android Uris into OkHttp multipart pieces for the feedback
 * upload calls. File contents are streamed from the ContentResolver only when OkHttp writes the
 * request.
 */
package com.quavaren.hubbard.services

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.source

/**
 * Each value becomes a body of the multipart form-data type, ready for a PartMap argument.
 */
fun Map<String, String>.toPartMap() = mapValues {
    it.value.toRequestBody(MultipartBody.FORM)
}

fun Uri.asRequestBody(contentResolver: ContentResolver, contentType: MediaType? = null) = when (scheme) {
    "content", "file" -> object : RequestBody() {
        override fun contentType() = contentType

        override fun writeTo(sink: BufferedSink) {
            // If the resolver returns no stream, nothing is written and the body goes out empty.
            contentResolver.openInputStream(this@asRequestBody)?.use {
                sink.buffer.writeAll(it.source())
            }
        }

        // The stream is opened anew on each write, but a one-shot body tells OkHttp not to retry
        // by writing it again.
        override fun isOneShot() = true
    }
    else -> throw IllegalArgumentException("Only content and file Uri supported.")
}

fun Uri.asMultipartBodyPart(
    contentResolver: ContentResolver,
    partName: String,
    contentType: MediaType? = null
) = when (scheme) {
    "content" -> {
        // An explicit contentType wins; otherwise the resolver's MIME type is used, and this may
        // be null.
        val fileType = contentType ?: contentResolver.getType(this)?.toMediaType()
        // Falls back to the Uri's last path segment in three cases: the query returns no cursor,
        // the cursor has no rows, or the column is missing.
        val fileName = contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            try {
                if (it.moveToFirst()) {
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } else {
                    lastPathSegment
                }
            } catch (e: IllegalArgumentException) {
                lastPathSegment
            }
        } ?: lastPathSegment
        MultipartBody.Part.createFormData(partName, fileName, asRequestBody(contentResolver, fileType))
    }
    "file" -> {
        // File Uris use the last path segment as the file name and only the given contentType.
        MultipartBody.Part.createFormData(partName, lastPathSegment, asRequestBody(contentResolver, contentType))
    }
    else -> throw IllegalArgumentException("Only content and file Uri supported.")
}
