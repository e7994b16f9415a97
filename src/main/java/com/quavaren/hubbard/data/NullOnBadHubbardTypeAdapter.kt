/*
 * Wraps another adapter so that a value it rejects becomes null, while writing goes straight to
 * the delegate.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

// Returns null instead of failing when the delegate cannot parse the value
internal class NullOnBadHubbardTypeAdapter<T : Any?>(private val delegate: JsonAdapter<T>) : JsonAdapter<T?>() {
    override fun fromJson(reader: JsonReader): T? {
        // The whole value is read first, so the reader has moved past it even when the delegate
        // rejects it; only JsonDataException is caught.
        val jsonValue = reader.readJsonValue()
        return try {
            delegate.fromJsonValue(jsonValue)
        } catch (_: JsonDataException) {
            null
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }
}
