/*
 * Reads a JSON string when the next token is one; any other value is skipped and null is returned.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

fun JsonAdapter<String>.safeFromJson(reader: JsonReader): String? =
    if (reader.peek() == JsonReader.Token.STRING) {
        fromJson(reader)
    } else {
        reader.skipValue()
        null
    }
