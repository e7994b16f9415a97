/*
 * Converts PostItem to and from a JSON object whose keys are snake_case, such as date_gmt and
 * featured_media. Reading walks the object once, matches each key to an index in the options table
 * and hands its value to the typed adapter field for that key. Values collect in local nullable
 * variables, and a PostItem is built only after endObject. The keys id, date_gmt, link, title,
 * content and featured_media must be present and non-null; categories, author_detail and
 * youtube_video_id may be missing or null. Writing emits the nine names in the same fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostItem>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 8 in
     * fromJson depend on this order; reordering names here means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id", "date_gmt", "link", "title", "content", "featured_media", "categories",
        "author_detail", "youtube_video_id"
    )
    /**
     * Shared by id and featured_media; because it is non-null, a JSON null gives back null and the
     * caller throws.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(),
        "id")
    /**
     * Shared by date_gmt and link.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
        kotlin.collections.emptySet(), "gmtDate")
    private val renderedStringAdapter = moshi.adapter<RenderedString>(RenderedString::class.java,
        kotlin.collections.emptySet(), "title")
    /**
     * The element type is boxed Integer because a generic List cannot hold primitive int.
     */
    private val nullableListOfIntAdapter =
        moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), kotlin.collections.emptySet(), "categories")
    private val nullableAuthorDetailAdapter =
        moshi.adapter<AuthorDetail?>(AuthorDetail::class.java, kotlin.collections.emptySet(),
            "authorDetail")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(),
            "youtubeVideoId")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("PostItem").append(')') }

    /**
     * If a key appears twice, the later value overwrites the earlier one. An explicit null for a
     * required key throws at once with unexpectedNull, while a missing required key throws
     * missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): PostItem {
        var id: Int? = null
        var gmtDate: String? = null
        var link: String? = null
        var title: RenderedString? = null
        var content: RenderedString? = null
        var featuredMedia: Int? = null
        var categories: List<Int>? = null
        var authorDetail: AuthorDetail? = null
        var youtubeVideoId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> gmtDate = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("gmtDate", "date_gmt", reader)
                2 -> link = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("link", "link", reader)
                3 -> title = renderedStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                4 -> content = renderedStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("content", "content", reader)
                5 -> featuredMedia = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("featuredMedia", "featured_media", reader)
                // Here an explicit null and a missing key both leave categories null, with no
                // error.
                6 -> categories = nullableListOfIntAdapter.fromJson(reader)
                7 -> authorDetail = nullableAuthorDetailAdapter.fromJson(reader)
                8 -> youtubeVideoId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next loop turn would
                    // read the value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":5,"link":"x"} fails at gmtDate, the first required property still
        // null, even though title and the others are also missing.
        return PostItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            featuredMedia = featuredMedia ?: throw Util.missingProperty("featuredMedia",
                "featured_media", reader),
            categories = categories,
            authorDetail = authorDetail,
            youtubeVideoId = youtubeVideoId
        )
    }

    override fun toJson(writer: JsonWriter, value: PostItem?) {
        if (value == null) {
            // The message tells callers who need to write a null PostItem to use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("date_gmt")
        stringAdapter.toJson(writer, value.gmtDate)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value.title)
        writer.name("content")
        renderedStringAdapter.toJson(writer, value.content)
        writer.name("featured_media")
        intAdapter.toJson(writer, value.featuredMedia)
        writer.name("categories")
        nullableListOfIntAdapter.toJson(writer, value.categories)
        writer.name("author_detail")
        nullableAuthorDetailAdapter.toJson(writer, value.authorDetail)
        writer.name("youtube_video_id")
        nullableStringAdapter.toJson(writer, value.youtubeVideoId)
        writer.endObject()
    }
}
