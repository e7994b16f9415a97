/*
 * Reads and writes Menus as a JSON object with main and help arrays of MenuItem, with Moshi.
 * fromJson fills locals and a presence mask. It uses the direct constructor when both keys
 * appeared; otherwise it uses the reflective defaults constructor, which is cached after its first
 * lookup.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Menus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main", "help")

    /**
     * One delegate serves both arrays, and each element goes through Moshi's adapter for MenuItem.
     */
    private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MenuItem::class.java), setOf(), "main")

    @Volatile
    private var constructorRef: Constructor<Menus>? = null

    override fun fromJson(reader: JsonReader): Menus {
        var main: List<MenuItem>? = null
        var help: List<MenuItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike MenuItem's strings, these lists reject JSON null, because Menus
                    // declares them non-null.
                    main = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "main",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    help = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("help", "help",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1, for main and help, were both cleared; {"main": []} leaves
        // 0xfffffffe, so the else branch runs and help gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Menus(
                main = main as List<MenuItem>,
                help = help as List<MenuItem>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Menus::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The set bits in mask0 tell the defaults constructor which of main and help to
            // replace with listOf(), and the null fills the marker parameter.
            return localConstructor.newInstance(
                main,
                help,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Menus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        // Both lists are always written, even when empty.
        listOfMenuItemAdapter.toJson(writer, value_.main)
        writer.name("help")
        listOfMenuItemAdapter.toJson(writer, value_.help)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Menus)"
    }
}
