/*
 * Picks custom Moshi adapters by declared type and qualifier annotation, and returns null when
 * none applies so Moshi moves on to other factories. The checks run in a fixed order: a
 * HubbardTimeType qualifier on an int, then UnsafeHubbardType wrapping a fixed set of types in
 * NullOnBadHubbardTypeAdapter, then three Reward types with dedicated adapters. The parameterized
 * types it matches against are built once in the companion.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.PollResultFieldData
import com.quavaren.hubbard.data.api.PollResultLabel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.Artist
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.RewardDailyTimesMoshiJsonAdapter
import com.quavaren.hubbard.data.hll.RewardListenAndWinFieldsJsonAdapter
import com.quavaren.hubbard.data.hll.RewardPromoCodeTimesJsonAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class CustomJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Int::class.java is the primitive int type, so a boxed Integer property with this
        // qualifier does not match here and falls through to the later checks.
        if (annotations.any { it is HubbardTimeType } && type == Int::class.java) {
            return HubbardTimeTypeAdapter(moshi)
        }

        for (annotation in annotations) {
            // The first UnsafeHubbardType found decides the result, and a type not listed below
            // yields null, which skips the Reward checks further down.
            if (annotation is UnsafeHubbardType) {
                return when (type) {
                    // The delegate is requested without annotations, so this factory does not
                    // match UnsafeHubbardType again for it and cannot recurse.
                    String::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(String::class.java))
                    Int::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Int::class.java))
                    Boolean::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Boolean::class.java))
                    // Both primitive boolean and boxed Boolean are covered, while Int covers only
                    // primitive int.
                    Boolean::class.javaObjectType -> NullOnBadHubbardTypeAdapter(moshi.adapter(Boolean::class.javaObjectType))
                    listOfGeolocationType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<Reward.Geolocation>>(listOfGeolocationType))
                    listOfQrCodeLocationType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<Reward.QrCodeLocation>>(listOfQrCodeLocationType))
                    mapOfStringToListOfStringType -> NullOnBadHubbardTypeAdapter(moshi.adapter<Map<String, List<String>>>(mapOfStringToListOfStringType))
                    listOfOptInBoxType -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<AppConfig.OptInBox>>(listOfOptInBoxType))
                    listOfFieldChoice -> NullOnBadHubbardTypeAdapter(moshi.adapter<List<FieldChoice>>(listOfFieldChoice))
                    PollResultFieldData::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PollResultFieldData::class.java))
                    PollResultLabel::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(PollResultLabel::class.java))
                    mapOfStringToInt -> NullOnBadHubbardTypeAdapter(moshi.adapter<Map<String, Int>>(mapOfStringToInt))
                    Artist.ArtistYouTubeChannel::class.java -> NullOnBadHubbardTypeAdapter(moshi.adapter(Artist.ArtistYouTubeChannel::class.java))
                    else -> null
                }
            }
        }

        // Reached when neither qualifier branch returned, and these three types get their own
        // adapters.
        return when (type) {
            Reward.PromoCodeTimes::class.java -> RewardPromoCodeTimesJsonAdapter(moshi)
            Reward.DailyTimes::class.java -> RewardDailyTimesMoshiJsonAdapter(moshi)
            Reward.ListenAndWinFields::class.java -> RewardListenAndWinFieldsJsonAdapter(moshi)
            else -> null
        }
    }

    companion object {
        private val listOfGeolocationType =
            Types.newParameterizedType(List::class.java, Reward.Geolocation::class.java)
        private val listOfQrCodeLocationType =
            Types.newParameterizedType(List::class.java, Reward.QrCodeLocation::class.java)
        /**
         * The value type is itself parameterized, so this matches Map<String, List<String>>
         * exactly.
         */
        private val mapOfStringToListOfStringType = Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)
        )
        private val listOfOptInBoxType =
            Types.newParameterizedType(List::class.java, AppConfig.OptInBox::class.java)
        private val listOfFieldChoice =
            Types.newParameterizedType(List::class.java, FieldChoice::class.java)
        /**
         * Map values are boxed, so the value type is Integer rather than primitive int.
         */
        private val mapOfStringToInt =
            Types.newParameterizedType(Map::class.java, String::class.java, Integer::class.java)
    }
}
