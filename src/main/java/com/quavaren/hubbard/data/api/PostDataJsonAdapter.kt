/*
 * Converts PostData to and from a JSON object with the keys "objects" and "category_ids". Each
 * list goes through a parameterized List adapter taken from Moshi. Reading keeps each field in a
 * local variable and skips unknown keys. It builds PostData only after endObject, so "objects"
 * must be present and non-null, while "category_ids" may be absent or null. Writing always emits
 * both keys in that order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostData>() {

    /**
     * The order of names here fixes the indices used in fromJson: 0 is "objects" and 1 is
     * "category_ids".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objects", "category_ids")
    private val listOfPostItemAdapter: JsonAdapter<List<PostItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PostItem::class.java), emptySet(), "objects")
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categoryIds")

    override fun toString(): String = "GeneratedJsonAdapter(PostData)"

    override fun fromJson(reader: JsonReader): PostData {
        reader.beginObject()
        var objects: List<PostItem>? = null
        var categoryIds: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "objects" fails here at once, while an absent key
                    // fails only at construction.
                    objects = listOfPostItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("objects", "objects", reader)
                }
                1 -> categoryIds = listOfStringAdapter.fromJson(reader)
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"category_ids":["a"]} gets through the loop but throws missingProperty
        // here because objects is still null.
        return PostData(objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
                categoryIds = categoryIds)
    }

    override fun toJson(writer: JsonWriter, value_: PostData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("objects")
            listOfPostItemAdapter.toJson(writer, value_.objects)
            // The key is written even when categoryIds is null, and the list adapter decides how
            // that null is encoded.
            name("category_ids")
            listOfStringAdapter.toJson(writer, value_.categoryIds)
            endObject()
        }
    }
}
