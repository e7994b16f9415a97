/*
 * Converts the hll-prefixed JSON configuration object to and from AppConfig using Moshi. fromJson
 * reads keys in any order and matches each against one options table. A key's position in that
 * table fixes its case number, the bit in mask0 or mask1 that marks it as read, and its slot in
 * the constructor argument array. When every key that can have a default was read, fromJson calls
 * the AppConfig constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through a reflectively found, cached Constructor, passing the two masks so AppConfig fills
 * unread properties with its own defaults. toJson writes all 44 keys back in the same options
 * order through the same per-type adapters.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * fromJson keeps all of its parse state in local variables; the only field written after
 * construction is constructorRef. The Moshi instance is used only in the field initialisers, to
 * look up the delegate adapters.
 */
class AppConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig>() {
    /**
     * Caches the default-arguments constructor after the first fromJson call that needs it.
     * Volatile makes a stored reference visible to other threads. Two threads that reach the
     * lookup at once may each call getDeclaredConstructor and each store a constructor for the
     * same signature.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfig>? = null

    /**
     * A name's position in this list is the index selectName returns. It must stay in step with
     * the when cases in fromJson, the mask bits, the defaultsArray slots and the parameter order
     * of the AppConfig constructor. Inserting a name in the middle shifts all of these. Index 0 is
     * hll-station-name and index 43 is hll-custom-timeline-subtext.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hll-station-name",
            "hll-audio-stream-source", "hll-audio-stream-source-aac", "hll-opt-in-boxes",
            "hll-alexa-deep-link-url", "hll-notification-categories",
            "hll-push-notification-categories", "hll-cue-delay-time",
            "hll-dfp-mobile-video-enabled", "hll-dfp-mobile-video-vast-tag", "hll-rewards-enabled",
            "hll-custom-registration-popup-text", "hll-google-analytics",
            "hll-google-analytics-mobile-app", "hll-google-analytics-enabled",
            "hll-contests-enabled", "hll-aptivada-enabled", "hll-listening-levels-default-label",
            "hll-listening-levels-default-icon-color", "hll-listening-levels-icon",
            "hll-listener-levels", "hll-additional-audio-streams",
            "hll-rewards-custom-title-enabled", "hll-rewards-custom-title",
            "hll-rewards-custom-subtitle", "hll-registration-custom-enabled",
            "hll-registration-custom-title", "hll-registration-custom-copy",
            "hll-registration-custom-cta", "hll-pusher-channels",
            "hll-exclusive-rewards-custom-label", "hll-exclusive-rewards-custom-text",
            "hll-page-title", "hll-ad-events-enabled", "hll-ad-image", "hll-ad-title",
            "hll-ad-subtitle", "hll-ad-max", "hll-custom-events-enabled",
            "hll-custom-events-timing-buffer", "hll-custom-events-fallback-timer",
            "hll-event-live-placeholder", "hll-custom-timeline-text",
            "hll-custom-timeline-subtext")

    /**
     * The adapter is declared non-null, but fromJson on it can still return null for a JSON null.
     * That is why each use in fromJson checks the result and throws unexpectedNull. It serves the
     * five keys the code treats as required strings: indexes 0, 1, 2, 33 and 38.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "stationName")

    /**
     * The qualifier set holds one
     * AppConfigJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0 instance.
     * Moshi therefore returns the adapter registered for a List of OptInBox under that qualifier,
     * not the plain list adapter.
     */
    private val optInBoxesAdapter: JsonAdapter<List<AppConfig.OptInBox>?> =
            moshi.adapter(Types.newParameterizedType(
            List::class.java, AppConfig.OptInBox::class.java),
            setOf(AppConfigJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0()),
            "optInBoxes")

    /**
     * Same lookup as stringAdapter (String with no qualifiers), but typed nullable. Its results
     * are stored without a null check, so a JSON null under one of its keys becomes null in
     * AppConfig.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "alexaDeepLink")

    /**
     * Shared by hll-notification-categories and hll-push-notification-categories, which both
     * decode to lists of NotificationCategory. The field name passed here names only the first of
     * the two.
     */
    private val notificationCategoriesAdapter: JsonAdapter<List<AppConfig.NotificationCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AppConfig.NotificationCategory::class.java), emptySet(), "notificationCategories")

    /**
     * String adapter looked up with the same qualifier as optInBoxesAdapter. Every key routed
     * through it is nullable, and its result is never checked for null.
     */
    private val annotatedStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            setOf(AppConfigJsonAdapterAnnotationImplComQuavarenHubbardDataUnsafeHubbardTypeClosure0()),
            "aptivadaEnabledString")

    private val listeningLevelsAdapter: JsonAdapter<List<AppConfig.ListeningLevel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AppConfig.ListeningLevel::class.java), emptySet(), "listeningLevels")

    private val additionalAudioStreamsAdapter: JsonAdapter<List<AppConfig.AdditionalAudioStream>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AppConfig.AdditionalAudioStream::class.java), emptySet(), "additionalAudioStreamsRaw")

    /**
     * Returns GeneratedJsonAdapter(AppConfig). The 31 is the builder's initial capacity, and the
     * built text is exactly 31 characters long, so no regrowth happens.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("AppConfig").append(')')
        }

    /**
     * Reads one JSON object and returns an AppConfig. It throws the exceptions built by Util when
     * a required key holds null or when hll-station-name is absent.
     */
    override fun fromJson(reader: JsonReader): AppConfig {
        // Each local starts null and is set only when its key is seen. A key that appears twice
        // keeps the later value, and clearing its bit a second time changes nothing.
        var stationName: String? = null
        var audioStream: String? = null
        var audioStreamAac: String? = null
        var optInBoxes: List<AppConfig.OptInBox>? = null
        var alexaDeepLinkString: String? = null
        var notificationCategories: List<AppConfig.NotificationCategory>? = null
        var pushNotificationCategories: List<AppConfig.NotificationCategory>? = null
        var cueDelayTimeString: String? = null
        var dfpMobileVideoEnabledString: String? = null
        var preRollUrlString: String? = null
        var rewardsEnabledString: String? = null
        var customRegistrationPopupTextString: String? = null
        var googleAnalyticsString: String? = null
        var googleAnalyticsMobileAppString: String? = null
        var googleAnalyticsEnabledString: String? = null
        var contestsEnabledString: String? = null
        var aptivadaEnabledString: String? = null
        var listeningLevelsDefaultLabel: String? = null
        var listeningLevelsDefaultColorString: String? = null
        var listeningLevelsIconString: String? = null
        var listeningLevels: List<AppConfig.ListeningLevel>? = null
        var additionalAudioStreamsRaw: List<AppConfig.AdditionalAudioStream>? = null
        var customRewardsTitleEnabledString: String? = null
        var customRewardsTitleString: String? = null
        var customRewardsSubtitleString: String? = null
        var customRegistrationEnabledString: String? = null
        var customRegistrationTitleString: String? = null
        var customRegistrationCopyString: String? = null
        var customRegistrationCtaString: String? = null
        var pusherChannelsString: String? = null
        var exclusiveRewardsCustomLabelString: String? = null
        var exclusiveRewardsCustomTextString: String? = null
        var pageTitleString: String? = null
        var adEventsEnabledString: String? = null
        var adImageString: String? = null
        var adTitleString: String? = null
        var adSubtitleString: String? = null
        var adMaxString: String? = null
        var customEventsEnabledString: String? = null
        var customEventsTimingBufferString: String? = null
        var customEventsFallbackTimerString: String? = null
        var eventLivePlaceholderString: String? = null
        var customTimelineTextString: String? = null
        var customTimelineSubTextString: String? = null
        // Both masks start with every bit set. Cases 0 and 7 leave mask0 unchanged. Every other
        // case clears the bit matching its index: bit i of mask0 for indexes 1 to 31, and bit i
        // minus 32 of mask1 for indexes 32 to 43. For example, hll-audio-stream-source (index 1)
        // ANDs mask0 with 0xfffffffd, turning -1 into 0xfffffffd.
        var mask0 = -1
        var mask1 = -1
        // The next token must be an object start; otherwise beginObject throws before any field is
        // read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, or -1 for a name not
            // in the list. A matched name is consumed by the call, so each case reads only the
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here rather than left for the later missing-key
                    // check. A present-but-null station name and an absent one therefore produce
                    // different errors.
                    stationName = stringAdapter.fromJson(reader)
                    if (stationName == null) {
                        throw Util.unexpectedNull("stationName", "hll-station-name", reader)
                    }
                }
                1 -> {
                    audioStream = stringAdapter.fromJson(reader)
                    if (audioStream == null) {
                        throw Util.unexpectedNull("audioStream", "hll-audio-stream-source", reader)
                    }
                    // Clears bit 1, marking audioStream as read. The null check above guarantees
                    // that a cleared bit always comes with a non-null value. The as String cast in
                    // the direct constructor call relies on that.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    audioStreamAac = stringAdapter.fromJson(reader)
                    if (audioStreamAac == null) {
                        throw Util.unexpectedNull("audioStreamAac", "hll-audio-stream-source-aac",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Nullable keys clear their bit even when the JSON value is null. An explicit
                    // null therefore reaches AppConfig as null and is not replaced by the
                    // property's default.
                    optInBoxes = optInBoxesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    alexaDeepLinkString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    notificationCategories = notificationCategoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // Reuses notificationCategoriesAdapter. Only the target local and the bit (6)
                    // differ from case 5.
                    pushNotificationCategories = notificationCategoriesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // Unlike the neighbouring cases, this one does not touch mask0, so bit 7 stays
                    // set whether or not the key is present. The full-read check after the loop
                    // expects that bit to be set.
                    cueDelayTimeString = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    dfpMobileVideoEnabledString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    preRollUrlString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    rewardsEnabledString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    customRegistrationPopupTextString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    googleAnalyticsString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    googleAnalyticsMobileAppString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    googleAnalyticsEnabledString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    contestsEnabledString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    aptivadaEnabledString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    listeningLevelsDefaultLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    listeningLevelsDefaultColorString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    listeningLevelsIconString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    listeningLevels = listeningLevelsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    additionalAudioStreamsRaw = additionalAudioStreamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    customRewardsTitleEnabledString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    customRewardsTitleString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    customRewardsSubtitleString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    customRegistrationEnabledString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    customRegistrationTitleString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    customRegistrationCopyString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    customRegistrationCtaString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    pusherChannelsString = annotatedStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    exclusiveRewardsCustomLabelString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    exclusiveRewardsCustomTextString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    pageTitleString = annotatedStringAdapter.fromJson(reader)
                    // Index 32 is the first key past the 32 bits of mask0, so tracking moves to
                    // mask1 and starts again at bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    // This key sits among optional ones but uses the non-null stringAdapter and
                    // rejects a JSON null, as case 38 does below.
                    adEventsEnabledString = stringAdapter.fromJson(reader)
                    if (adEventsEnabledString == null) {
                        throw Util.unexpectedNull("adEventsEnabledString", "hll-ad-events-enabled",
                                reader)
                    }
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    adImageString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                35 -> {
                    adTitleString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                36 -> {
                    adSubtitleString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                37 -> {
                    adMaxString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                38 -> {
                    // Same null rule as case 33. The as String cast on the direct path depends on
                    // this check having passed before bit 6 of mask1 is cleared.
                    customEventsEnabledString = stringAdapter.fromJson(reader)
                    if (customEventsEnabledString == null) {
                        throw Util.unexpectedNull("customEventsEnabledString",
                                "hll-custom-events-enabled", reader)
                    }
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                39 -> {
                    customEventsTimingBufferString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                40 -> {
                    customEventsFallbackTimerString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                41 -> {
                    eventLivePlaceholderString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                42 -> {
                    customTimelineTextString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                43 -> {
                    customTimelineSubTextString = annotatedStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object for whatever
        // reads next, before either construction path runs.
        reader.endObject()
        // Takes the direct path only when every key that has a tracked bit was read. In mask0 only
        // bits 0 and 7 remain, giving 0x00000081. In mask1, bits 0 to 11 (indexes 32 to 43) are
        // all cleared while the unused bits 12 to 31 stay set, giving 0xfffff000. If one optional
        // key is absent, such as hll-ad-max (index 37), bit 5 of mask1 stays set. The check then
        // fails and the defaults path runs.
        if (mask0 == 0x00000081 && mask1 == 0xfffff000.toInt()) {
            // The as String casts here cannot fail, because the bits for indexes 1, 2, 33 and 38
            // are cleared only after their null checks pass. stationName is still checked because
            // bit 0 is never cleared. The mask test does not prove it was read, so a missing
            // station name can reach this path.
            return AppConfig(
                    stationName = stationName ?: throw Util.missingProperty("stationName",
                            "hll-station-name", reader),
                    audioStream = audioStream as String,
                    audioStreamAac = audioStreamAac as String,
                    optInBoxes = optInBoxes,
                    alexaDeepLink = alexaDeepLinkString,
                    notificationCategories = notificationCategories,
                    pushNotificationCategories = pushNotificationCategories,
                    cueDelayTimeString = cueDelayTimeString,
                    mobileVideoEnabledString = dfpMobileVideoEnabledString,
                    preRollVideoUrl = preRollUrlString,
                    rewardsEnabledString = rewardsEnabledString,
                    customRegistrationPopupText = customRegistrationPopupTextString,
                    googleAnalyticsWebIdString = googleAnalyticsString,
                    googleAnalyticsMobileIdString = googleAnalyticsMobileAppString,
                    googleAnalyticsEnabledString = googleAnalyticsEnabledString,
                    contestsEnabledString = contestsEnabledString,
                    aptivadaEnabledString = aptivadaEnabledString,
                    listeningLevelDefaultLabel = listeningLevelsDefaultLabel,
                    listeningLevelDefaultColor = listeningLevelsDefaultColorString,
                    listeningLevelIcon = listeningLevelsIconString,
                    listeningLevels = listeningLevels,
                    additionalAudioStreamsRaw = additionalAudioStreamsRaw,
                    customRewardsTitleEnabledString = customRewardsTitleEnabledString,
                    customRewardsTitleString = customRewardsTitleString,
                    customRewardsSubtitleString = customRewardsSubtitleString,
                    customRegistrationEnabledString = customRegistrationEnabledString,
                    customRegistrationTitleString = customRegistrationTitleString,
                    customRegistrationCopyString = customRegistrationCopyString,
                    customRegistrationCtaString = customRegistrationCtaString,
                    pusherChannelsString = pusherChannelsString,
                    exclusiveRewardsLabel = exclusiveRewardsCustomLabelString,
                    exclusiveRewardsDescription = exclusiveRewardsCustomTextString,
                    pageTitle = pageTitleString,
                    adEventsEnabledString = adEventsEnabledString as String,
                    adImage = adImageString,
                    adTitleString = adTitleString,
                    adSubtitle = adSubtitleString,
                    adMaxString = adMaxString,
                    customEventsEnabledString = customEventsEnabledString as String,
                    customEventsTimingBufferString = customEventsTimingBufferString,
                    customEventsFallbackTimerString = customEventsFallbackTimerString,
                    eventLivePlaceholder = eventLivePlaceholderString,
                    customTimelineTextString = customTimelineTextString,
                    customTimelineSubtext = customTimelineSubTextString
            )
        } else {
            // Synthetic defaults constructor: 44 properties, two bit masks and the marker
            val localConstructor: Constructor<AppConfig> = this.constructorRef
                    ?: AppConfig::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java, List::class.java, String::class.java, List::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, List::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Holds the 47 arguments of the defaults constructor in its parameter order: the 44
            // values in options order, then mask0, mask1 and the marker slot. Values for unread
            // keys are still null here. For each parameter that has a default in AppConfig and
            // whose mask bit is set, the constructor substitutes that default.
            val defaultsArray = arrayOfNulls<Any>(47)
            // The station name has no cleared mask bit to fall back on. Its absence is therefore
            // reported here as a missing property, before the reflective call is made.
            defaultsArray[0] = stationName ?: throw Util.missingProperty("stationName",
                    "hll-station-name", reader)
            // May be null when the key was absent, in which case bit 1 of mask0 is still set.
            defaultsArray[1] = audioStream
            defaultsArray[2] = audioStreamAac
            defaultsArray[3] = optInBoxes
            defaultsArray[4] = alexaDeepLinkString
            defaultsArray[5] = notificationCategories
            defaultsArray[6] = pushNotificationCategories
            defaultsArray[7] = cueDelayTimeString
            defaultsArray[8] = dfpMobileVideoEnabledString
            defaultsArray[9] = preRollUrlString
            defaultsArray[10] = rewardsEnabledString
            defaultsArray[11] = customRegistrationPopupTextString
            defaultsArray[12] = googleAnalyticsString
            defaultsArray[13] = googleAnalyticsMobileAppString
            defaultsArray[14] = googleAnalyticsEnabledString
            defaultsArray[15] = contestsEnabledString
            defaultsArray[16] = aptivadaEnabledString
            defaultsArray[17] = listeningLevelsDefaultLabel
            defaultsArray[18] = listeningLevelsDefaultColorString
            defaultsArray[19] = listeningLevelsIconString
            defaultsArray[20] = listeningLevels
            defaultsArray[21] = additionalAudioStreamsRaw
            defaultsArray[22] = customRewardsTitleEnabledString
            defaultsArray[23] = customRewardsTitleString
            defaultsArray[24] = customRewardsSubtitleString
            defaultsArray[25] = customRegistrationEnabledString
            defaultsArray[26] = customRegistrationTitleString
            defaultsArray[27] = customRegistrationCopyString
            defaultsArray[28] = customRegistrationCtaString
            defaultsArray[29] = pusherChannelsString
            defaultsArray[30] = exclusiveRewardsCustomLabelString
            defaultsArray[31] = exclusiveRewardsCustomTextString
            defaultsArray[32] = pageTitleString
            defaultsArray[33] = adEventsEnabledString
            defaultsArray[34] = adImageString
            defaultsArray[35] = adTitleString
            defaultsArray[36] = adSubtitleString
            defaultsArray[37] = adMaxString
            defaultsArray[38] = customEventsEnabledString
            defaultsArray[39] = customEventsTimingBufferString
            defaultsArray[40] = customEventsFallbackTimerString
            defaultsArray[41] = eventLivePlaceholderString
            defaultsArray[42] = customTimelineTextString
            defaultsArray[43] = customTimelineSubTextString
            // Bit i of mask0 covers slot i, and bit j of mask1 covers slot 32 plus j. That is why
            // the two masks come directly after the 44 values.
            defaultsArray[44] = mask0
            defaultsArray[45] = mask1
            // Slot for the DefaultConstructorMarker parameter; Kotlin itself passes null for this
            // marker as well.
            defaultsArray[46] = null
            // The spread passes the array elements as separate arguments. mask0 and mask1 are
            // boxed Ints, which newInstance unboxes for the two int parameters. Any exception
            // thrown inside the constructor comes back wrapped in InvocationTargetException.
            return localConstructor.newInstance(*defaultsArray)
        }
    }

    /**
     * Writes every property under its hll- key in options order, so the output holds the same key
     * set that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: AppConfig?) {
        // Rejects a null AppConfig. The message points to nullSafe(), which wraps this adapter so
        // that it writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hll-station-name")
        stringAdapter.toJson(writer, value_.stationName)
        writer.name("hll-audio-stream-source")
        stringAdapter.toJson(writer, value_.audioStream)
        writer.name("hll-audio-stream-source-aac")
        stringAdapter.toJson(writer, value_.audioStreamAac)
        writer.name("hll-opt-in-boxes")
        optInBoxesAdapter.toJson(writer, value_.optInBoxes)
        writer.name("hll-alexa-deep-link-url")
        // Nullable properties are passed as they are. Whether a null writes its name with a JSON
        // null, or is dropped along with its name, depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.alexaDeepLink)
        writer.name("hll-notification-categories")
        notificationCategoriesAdapter.toJson(writer, value_.notificationCategories)
        writer.name("hll-push-notification-categories")
        notificationCategoriesAdapter.toJson(writer, value_.pushNotificationCategories)
        writer.name("hll-cue-delay-time")
        nullableStringAdapter.toJson(writer, value_.cueDelayTimeString)
        writer.name("hll-dfp-mobile-video-enabled")
        nullableStringAdapter.toJson(writer, value_.mobileVideoEnabledString)
        writer.name("hll-dfp-mobile-video-vast-tag")
        nullableStringAdapter.toJson(writer, value_.preRollVideoUrl)
        writer.name("hll-rewards-enabled")
        nullableStringAdapter.toJson(writer, value_.rewardsEnabledString)
        writer.name("hll-custom-registration-popup-text")
        nullableStringAdapter.toJson(writer, value_.customRegistrationPopupText)
        writer.name("hll-google-analytics")
        nullableStringAdapter.toJson(writer, value_.googleAnalyticsWebIdString)
        writer.name("hll-google-analytics-mobile-app")
        nullableStringAdapter.toJson(writer, value_.googleAnalyticsMobileIdString)
        writer.name("hll-google-analytics-enabled")
        nullableStringAdapter.toJson(writer, value_.googleAnalyticsEnabledString)
        writer.name("hll-contests-enabled")
        nullableStringAdapter.toJson(writer, value_.contestsEnabledString)
        writer.name("hll-aptivada-enabled")
        // Each property uses the same adapter on write as its key uses in fromJson, so qualified
        // keys stay qualified in both directions. Changing the adapter on only one side would make
        // written JSON differ from what is read.
        annotatedStringAdapter.toJson(writer, value_.aptivadaEnabledString)
        writer.name("hll-listening-levels-default-label")
        nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultLabel)
        writer.name("hll-listening-levels-default-icon-color")
        nullableStringAdapter.toJson(writer, value_.listeningLevelDefaultColor)
        writer.name("hll-listening-levels-icon")
        nullableStringAdapter.toJson(writer, value_.listeningLevelIcon)
        writer.name("hll-listener-levels")
        listeningLevelsAdapter.toJson(writer, value_.listeningLevels)
        writer.name("hll-additional-audio-streams")
        additionalAudioStreamsAdapter.toJson(writer, value_.additionalAudioStreamsRaw)
        writer.name("hll-rewards-custom-title-enabled")
        annotatedStringAdapter.toJson(writer, value_.customRewardsTitleEnabledString)
        writer.name("hll-rewards-custom-title")
        annotatedStringAdapter.toJson(writer, value_.customRewardsTitleString)
        writer.name("hll-rewards-custom-subtitle")
        annotatedStringAdapter.toJson(writer, value_.customRewardsSubtitleString)
        writer.name("hll-registration-custom-enabled")
        annotatedStringAdapter.toJson(writer, value_.customRegistrationEnabledString)
        writer.name("hll-registration-custom-title")
        annotatedStringAdapter.toJson(writer, value_.customRegistrationTitleString)
        writer.name("hll-registration-custom-copy")
        annotatedStringAdapter.toJson(writer, value_.customRegistrationCopyString)
        writer.name("hll-registration-custom-cta")
        annotatedStringAdapter.toJson(writer, value_.customRegistrationCtaString)
        writer.name("hll-pusher-channels")
        annotatedStringAdapter.toJson(writer, value_.pusherChannelsString)
        writer.name("hll-exclusive-rewards-custom-label")
        nullableStringAdapter.toJson(writer, value_.exclusiveRewardsLabel)
        writer.name("hll-exclusive-rewards-custom-text")
        nullableStringAdapter.toJson(writer, value_.exclusiveRewardsDescription)
        writer.name("hll-page-title")
        annotatedStringAdapter.toJson(writer, value_.pageTitle)
        writer.name("hll-ad-events-enabled")
        stringAdapter.toJson(writer, value_.adEventsEnabledString)
        writer.name("hll-ad-image")
        annotatedStringAdapter.toJson(writer, value_.adImage)
        writer.name("hll-ad-title")
        annotatedStringAdapter.toJson(writer, value_.adTitleString)
        writer.name("hll-ad-subtitle")
        annotatedStringAdapter.toJson(writer, value_.adSubtitle)
        writer.name("hll-ad-max")
        annotatedStringAdapter.toJson(writer, value_.adMaxString)
        writer.name("hll-custom-events-enabled")
        stringAdapter.toJson(writer, value_.customEventsEnabledString)
        writer.name("hll-custom-events-timing-buffer")
        annotatedStringAdapter.toJson(writer, value_.customEventsTimingBufferString)
        writer.name("hll-custom-events-fallback-timer")
        annotatedStringAdapter.toJson(writer, value_.customEventsFallbackTimerString)
        writer.name("hll-event-live-placeholder")
        annotatedStringAdapter.toJson(writer, value_.eventLivePlaceholder)
        writer.name("hll-custom-timeline-text")
        annotatedStringAdapter.toJson(writer, value_.customTimelineTextString)
        writer.name("hll-custom-timeline-subtext")
        annotatedStringAdapter.toJson(writer, value_.customTimelineSubtext)
        writer.endObject()
    }
}
