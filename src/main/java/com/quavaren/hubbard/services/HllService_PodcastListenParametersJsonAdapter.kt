/*
 * Reads and writes HllService.PodcastListenParameters as a JSON object with one key,
 * "listen_records". Its array is handled element by element by whatever adapter Moshi supplies for
 * PodcastListenRecord. fromJson requires the key to be present and non-null. toJson always writes
 * it.
 */
package com.quavaren.hubbard.services

internal class HllService_PodcastListenParametersJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<com.quavaren.hubbard.services.HllService.PodcastListenParameters>() {

    /**
     * selectName returns the position of a matched name in this table, so 0 in fromJson stands for
     * "listen_records" and -1 for anything else.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("listen_records")

    /**
     * The last argument only labels the property in error messages. The list's element conversion
     * is delegated to the PodcastListenRecord adapter resolved by the same Moshi instance.
     */
    private val listOfPodcastListenRecordAdapter: com.squareup.moshi.JsonAdapter<List<com.quavaren.hubbard.data.hll.PodcastListenRecord>> =
            moshi.adapter<List<com.quavaren.hubbard.data.hll.PodcastListenRecord>>(com.squareup.moshi.Types.newParameterizedType(List::class.java, com.quavaren.hubbard.data.hll.PodcastListenRecord::class.java), kotlin.collections.emptySet<kotlin.Annotation>(), "podcastListenRecords")

    @OptIn(kotlin.ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(56) {
            // The capacity 56 is 21 for the prefix, 34 for the type name and one for ')'.
            append("GeneratedJsonAdapter(").append("HllService.PodcastListenParameters").append(')') }

    override fun fromJson(reader: com.squareup.moshi.JsonReader):
            com.quavaren.hubbard.services.HllService.PodcastListenParameters {
        var podcastListenRecords: List<com.quavaren.hubbard.data.hll.PodcastListenRecord>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> podcastListenRecords = listOfPodcastListenRecordAdapter.fromJson(reader) ?:
                        throw
                        com.squareup.moshi.internal.Util.unexpectedNull("podcastListenRecords",
                        "listen_records", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value unread. Discarding the value as
                    // well keeps the reader on a name for the next hasNext, so unknown keys are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HllService.PodcastListenParameters(
                podcastListenRecords = podcastListenRecords ?: throw
                com.squareup.moshi.internal.Util.missingProperty("podcastListenRecords",
                "listen_records", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
            value_: com.quavaren.hubbard.services.HllService.PodcastListenParameters?) {
        // Null input is refused rather than written as JSON null. A caller that needs null support
        // wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listen_records")
        listOfPodcastListenRecordAdapter.toJson(writer, value_.podcastListenRecords)
        writer.endObject()
    }
}
