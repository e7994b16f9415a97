/*
 * Reads and writes MenuItem as a JSON object keyed by the menu_item_* names, with Moshi. fromJson
 * collects each field into a local and clears a bit in mask0 for each optional field present. It
 * then builds the object through the plain constructor or through a reflective defaults
 * constructor, chosen by that mask. toJson writes all five keys in a fixed order through the same
 * delegate adapters.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItem>() {
    /**
     * selectName returns each name's index here, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("menu_item_type", "menu_item_label",
            "menu_item_in_app_screen", "menu_item_url",
            "menu_item_application_id")

    private val menuTypeAdapter: JsonAdapter<MenuType> = moshi.adapter(MenuType::class.java, setOf(),
            "itemType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
            "label")

    /**
     * The reflective defaults constructor is looked up the first time it is needed and reused by
     * later calls.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItem>? = null

    override fun fromJson(reader: JsonReader): MenuItem {
        var itemType: MenuType? = null
        var label: String? = null
        var screen: String? = null
        var url: String? = null
        var id: String? = null
        // mask0 starts with every bit set; bits 1 to 4 are cleared when label, screen, url or id
        // appear, and a bit left set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemType = menuTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                        "menu_item_type", reader)
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    screen = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 has only bits 1 to 4 cleared, so this branch runs only when all four optional
        // keys were present; bit 0, for itemType, is never cleared.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MenuItem(
                itemType = itemType ?: throw Util.missingProperty("itemType", "menu_item_type",
                        reader),
                label = label,
                screen = screen,
                url = url,
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    MenuItem::class.java.getDeclaredConstructor(MenuType::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: JSON with only menu_item_type and menu_item_label leaves mask0 at
            // 0xfffffffd, so screen, url and id take MenuItem's declared defaults; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                itemType ?: throw Util.missingProperty("itemType", "menu_item_type", reader),
                label,
                screen,
                url,
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("menu_item_type")
        menuTypeAdapter.toJson(writer, value_.itemType)
        writer.name("menu_item_label")
        // A null label is passed through, and whether the key is emitted depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("menu_item_in_app_screen")
        nullableStringAdapter.toJson(writer, value_.screen)
        writer.name("menu_item_url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("menu_item_application_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItem)"
    }
}
