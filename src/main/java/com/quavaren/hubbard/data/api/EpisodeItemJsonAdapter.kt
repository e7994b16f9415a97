/*
 * Converts EpisodeItem to and from JSON, mapping JSON keys such as date_gmt and meta_box to
 * constructor parameters. Child adapters for each field type are looked up once from the Moshi
 * instance at construction and reused for every call. Reading collects each value into a nullable
 * local and builds the item only when all seven are present. Writing emits the same seven keys in
 * a fixed order. The derived podcastId, duration and date are never written, since the constructor
 * rebuilds them from the stored fields.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeItemJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeItem>() {

    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "date_gmt",
        "link",
        "title",
        "content",
        "meta_box",
        "meta"
    )

    /**
     * The last argument names the property so that errors raised by the child adapter can refer to
     * it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gmtDate")

    private val renderedStringAdapter: JsonAdapter<RenderedString> = moshi.adapter(RenderedString::class.java, emptySet(), "title")

    private val episodeMetaBoxAdapter: JsonAdapter<EpisodeMetaBox> = moshi.adapter(EpisodeMetaBox::class.java, emptySet(), "metaBox")

    private val episodeMetaAdapter: JsonAdapter<EpisodeMeta> = moshi.adapter(EpisodeMeta::class.java, emptySet(), "meta")

    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters of prefix, 11 of the class
        // name and the closing parenthesis.
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("EpisodeItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): EpisodeItem {
        var id: Int? = null
        var gmtDate: String? = null
        var link: String? = null
        var title: RenderedString? = null
        var content: RenderedString? = null
        var metaBox: EpisodeMetaBox? = null
        var meta: EpisodeMeta? = null

        reader.beginObject()
        // A key repeated in the input simply overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once, which reports differently from a
                    // key that never appears.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate", "date_gmt", reader)
                }
                2 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                }
                3 -> {
                    title = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    content = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                }
                5 -> {
                    metaBox = episodeMetaBoxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaBox", "meta_box", reader)
                }
                6 -> {
                    meta = episodeMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here, naming both the Kotlin property and the JSON
        // key.
        return EpisodeItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            metaBox = metaBox ?: throw Util.missingProperty("metaBox", "meta_box", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodeItem?) {
        // Null is refused outright; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("date_gmt")
        stringAdapter.toJson(writer, value_.gmtDate)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        renderedStringAdapter.toJson(writer, value_.content)
        writer.name("meta_box")
        episodeMetaBoxAdapter.toJson(writer, value_.metaBox)
        writer.name("meta")
        episodeMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
