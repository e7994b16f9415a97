/*
 * Converts HllService.NotificationParameters to and from a JSON object whose only recognised key,
 * "notification_ids", holds an array of integers mapped to notificationIds. Both directions share
 * one list adapter taken from the Moshi instance at construction. fromJson finds the key through
 * the options table.
 */
package com.quavaren.hubbard.services

internal class HllService_NotificationParametersJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quavaren.hubbard.services.HllService.NotificationParameters>() {

    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("notification_ids")

    private val listOfIntAdapter: com.squareup.moshi.JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(com.squareup.moshi.Types.newParameterizedType(List::class.java, Integer::class.java), kotlin.collections.emptySet<kotlin.Annotation>(), "notificationIds")

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("HllService.NotificationParameters").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.quavaren.hubbard.services.HllService.NotificationParameters {
        var notificationIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"notification_ids": null}, throws at once. If the key
                // appears twice, the later array replaces the earlier one.
                0 -> notificationIds = listOfIntAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("notificationIds",
                        "notification_ids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here instead of defaulting to an empty list, while [] is accepted
        // and gives an empty list.
        return HllService.NotificationParameters(
                notificationIds = notificationIds ?: throw
                com.squareup.moshi.internal.Util.missingProperty("notificationIds",
                "notification_ids", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
            value_: com.quavaren.hubbard.services.HllService.NotificationParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notification_ids")
        listOfIntAdapter.toJson(writer, value_.notificationIds)
        writer.endObject()
    }
}
