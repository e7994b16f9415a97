/*
 * Wraps a file as a multipart "photo" part with its name; the MIME type string must parse.
 */
package com.quavaren.hubbard.services

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.wrapPhotoUpload(mimeType: String) = MultipartBody.Part.createFormData(
    "photo",
    name,
    asRequestBody(mimeType.toMediaType())
)
