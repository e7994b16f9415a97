/*
 * Lets Moshi handle HllEnvelope for any data type by building, for each requested type, an adapter
 * that reads success, data and message and passes data to the adapter for the envelope's type
 * argument.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads and writes [HllEnvelope] of any data type.
 */
class HllEnvelopeJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null for annotated requests and other raw types makes Moshi try its next
        // factory.
        if (annotations.isNotEmpty() || Types.getRawType(type) != HllEnvelope::class.java) {
            return null
        }
        // For HllEnvelope<Reward> this gives Reward; a raw HllEnvelope with no type argument falls
        // back to Any, which Moshi reads as maps, lists and primitives.
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        return HllEnvelopeJsonAdapter(moshi.adapter<Any>(dataType), moshi.adapter(String::class.java))
    }

    private class HllEnvelopeJsonAdapter(
        private val dataAdapter: JsonAdapter<Any>,
        private val stringAdapter: JsonAdapter<String>
    ) : JsonAdapter<HllEnvelope<Any>>() {
        private val options = JsonReader.Options.of("success", "data", "message")

        override fun fromJson(reader: JsonReader): HllEnvelope<Any> {
            var isSuccess = false
            var data: Any? = null
            var message: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // success must be a JSON boolean, so null or a string here throws; a missing
                    // key leaves it false and the envelope counts as failed.
                    0 -> isSuccess = reader.nextBoolean()
                    // If the key repeats, the last value wins; a missing data key leaves data
                    // null.
                    1 -> data = dataAdapter.fromJson(reader)
                    2 -> message = stringAdapter.fromJson(reader)
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return HllEnvelope(isSuccess, data, message)
        }

        /**
         * A null envelope writes JSON null instead of throwing.
         */
        override fun toJson(writer: JsonWriter, value: HllEnvelope<Any>?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("success").value(value.isSuccess)
            writer.name("data")
            dataAdapter.toJson(writer, value.data)
            writer.name("message")
            stringAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }
}
