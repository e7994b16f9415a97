/*
 * Converts ApiSettings to and from a seven-key JSON object, using one Moshi adapter per property,
 * each built once in the constructor. fromJson reads keys in any order, keeps the last value for a
 * repeated key, skips unknown keys and records in a bit mask which of the two optional keys
 * appeared. It then calls either the plain constructor or, through a cached reflective call,
 * Kotlin's default-argument constructor so that absent optionals take their defaults. toJson
 * writes the same keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSettings>() {
    /**
     * selectName returns the index into this list, so the when branches in fromJson depend on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "theme",
        "app_admin_settings",
        "icon_navigation",
        "feedback",
        "menus",
        "social_links",
        "reward_layout",
    )

    private val settingsThemeAdapter: JsonAdapter<SettingsTheme> = moshi.adapter(SettingsTheme::class.java, emptySet(), "theme")
    private val nullableAppAdminSettingsAdapter: JsonAdapter<AppAdminSettings?> = moshi.adapter(AppAdminSettings::class.java, emptySet(), "appAdminSettings")
    private val iconNavigationAdapter: JsonAdapter<IconNavigation> = moshi.adapter(IconNavigation::class.java, emptySet(), "navigation")
    private val feedbackSettingsAdapter: JsonAdapter<FeedbackSettings> = moshi.adapter(FeedbackSettings::class.java, emptySet(), "feedback")
    private val menusAdapter: JsonAdapter<Menus> = moshi.adapter(Menus::class.java, emptySet(), "menus")
    private val socialLinksAdapter: JsonAdapter<SocialLinks> = moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")
    private val nullableListOfRewardDrawerAdapter: JsonAdapter<List<RewardDrawer>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RewardDrawer::class.java), emptySet(), "rewardLayout")

    @Volatile
    private var constructorRef: Constructor<ApiSettings>? = null

    override fun fromJson(reader: JsonReader): ApiSettings {
        var theme: SettingsTheme? = null
        var appAdminSettings: AppAdminSettings? = null
        var navigation: IconNavigation? = null
        var feedback: FeedbackSettings? = null
        var menus: Menus? = null
        var socialLinks: SocialLinks? = null
        var rewardLayout: List<RewardDrawer>? = null
        // Each bit stands for a constructor parameter by position, and a set bit asks the
        // default-argument constructor for that parameter's default; only bits 1 and 6 are ever
        // cleared.
        var bitmask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here as an unexpected null, while an absent key
                    // fails later as a missing property.
                    theme = settingsThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                }
                1 -> {
                    appAdminSettings = nullableAppAdminSettingsAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null is passed on
                    // instead of the default.
                    bitmask = bitmask and 0x2.inv()
                }
                2 -> {
                    navigation = iconNavigationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("navigation", "icon_navigation", reader)
                }
                3 -> {
                    feedback = feedbackSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedback", "feedback", reader)
                }
                4 -> {
                    menus = menusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menus", "menus", reader)
                }
                5 -> {
                    socialLinks = socialLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("socialLinks", "social_links", reader)
                }
                6 -> {
                    rewardLayout = nullableListOfRewardDrawerAdapter.fromJson(reader)
                    bitmask = bitmask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        
        // -67 is -1 with 0x2 and 0x40 cleared, meaning both optional keys appeared. Example: with
        // app_admin_settings present and reward_layout absent, -1 and 0x2.inv() gives -3, so the
        // else branch runs with bit 6 still set and rewardLayout takes its default.
        if (bitmask == -67) {
            return ApiSettings(
                theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
                appAdminSettings = appAdminSettings,
                navigation = navigation ?: throw Util.missingProperty("navigation", "icon_navigation", reader),
                feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
                menus = menus ?: throw Util.missingProperty("menus", "menus", reader),
                socialLinks = socialLinks ?: throw Util.missingProperty("socialLinks", "social_links", reader),
                rewardLayout = rewardLayout,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameters mirror the seven properties in order, then the Int mask and the
                // marker type; any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructorRef = ApiSettings::class.java.getDeclaredConstructor(
                    SettingsTheme::class.java,
                    AppAdminSettings::class.java,
                    IconNavigation::class.java,
                    FeedbackSettings::class.java,
                    Menus::class.java,
                    SocialLinks::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Required values are checked before the call, so a missing one throws before any
            // instance exists; the trailing null fills the marker slot.
            val result = constructorRef.newInstance(
                theme ?: throw Util.missingProperty("theme", "theme", reader),
                appAdminSettings,
                navigation ?: throw Util.missingProperty("navigation", "icon_navigation", reader),
                feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
                menus ?: throw Util.missingProperty("menus", "menus", reader),
                socialLinks ?: throw Util.missingProperty("socialLinks", "social_links", reader),
                rewardLayout,
                bitmask,
                null,
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiSettings?) {
        // Null is rejected rather than written as JSON null; nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key names match options, so written output reads back into the same properties.
        writer.beginObject()
        writer.name("theme")
        settingsThemeAdapter.toJson(writer, value.theme)
        writer.name("app_admin_settings")
        nullableAppAdminSettingsAdapter.toJson(writer, value.appAdminSettings)
        writer.name("icon_navigation")
        iconNavigationAdapter.toJson(writer, value.navigation)
        writer.name("feedback")
        feedbackSettingsAdapter.toJson(writer, value.feedback)
        writer.name("menus")
        menusAdapter.toJson(writer, value.menus)
        writer.name("social_links")
        socialLinksAdapter.toJson(writer, value.socialLinks)
        writer.name("reward_layout")
        nullableListOfRewardDrawerAdapter.toJson(writer, value.rewardLayout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSettings)"
}
