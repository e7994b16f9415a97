/*
 * Converts AppAdminSettings to and from a JSON object with the keys forgot_password_enabled and
 * android_update_messaging, passing the values to Moshi adapters for Boolean and UpdateMessaging.
 * fromJson reads both keys in any order and skips others. It records in a bit mask whether the
 * optional update-messaging key appeared, then picks either the plain constructor or a cached
 * reflective call to Kotlin's default-argument constructor. toJson writes both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppAdminSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppAdminSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "forgot_password_enabled",
        "android_update_messaging",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isForgotPasswordEnabled")
    private val nullableUpdateMessagingAdapter: JsonAdapter<UpdateMessaging?> = moshi.adapter(UpdateMessaging::class.java, emptySet(), "updateMessaging")

    @Volatile
    private var constructorRef: Constructor<AppAdminSettings>? = null

    override fun fromJson(reader: JsonReader): AppAdminSettings {
        var isForgotPasswordEnabled: Boolean? = null
        var updateMessaging: UpdateMessaging? = null
        // Bit 1 stands for updateMessaging; while it is set, the reflective path lets the
        // constructor apply that parameter's default.
        var bitmask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the flag fails here at once; the flag has no default, so an
                    // absent key fails further down.
                    isForgotPasswordEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isForgotPasswordEnabled", "forgot_password_enabled", reader)
                }
                1 -> {
                    updateMessaging = nullableUpdateMessagingAdapter.fromJson(reader)
                    bitmask = bitmask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        
        // -3 is -1 with 0x2 cleared. Example: {"forgot_password_enabled": true} leaves the mask at
        // -1, so the else branch runs and updateMessaging takes its default.
        if (bitmask == -3) {
            // Mask is valid for all constructor parameters
            return AppAdminSettings(
                isForgotPasswordEnabled = isForgotPasswordEnabled ?: throw Util.missingProperty("isForgotPasswordEnabled", "forgot_password_enabled", reader),
                updateMessaging = updateMessaging,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Looked up once and then cached. The primitive boolean type matches the non-null
                // Boolean property, followed by the Int mask and the marker type.
                constructorRef = AppAdminSettings::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    UpdateMessaging::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            val result = constructorRef.newInstance(
                isForgotPasswordEnabled ?: throw Util.missingProperty("isForgotPasswordEnabled", "forgot_password_enabled", reader),
                updateMessaging,
                bitmask,
                null,
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: AppAdminSettings?) {
        // Null values are rejected; wrap the adapter in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("forgot_password_enabled")
        booleanAdapter.toJson(writer, value.isForgotPasswordEnabled)
        writer.name("android_update_messaging")
        nullableUpdateMessagingAdapter.toJson(writer, value.updateMessaging)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppAdminSettings)"
}
