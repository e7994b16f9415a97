/*
 * Holds social media and info URLs. Each field is read from the JSON key given in its @Json
 * annotation, and Moshi generates the adapter.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an absent key leaves the field null instead of failing.
 * SliderItem differs here: all of its keys are mandatory.
 */
@JsonClass(generateAdapter = true)
data class SocialLinks(
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_facebook")
    val facebook: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_twitter")
    val twitter: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_instagram")
    val instagram: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_threads")
    val threads: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_youtube")
    val youtube: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_pinterest")
    val pinterest: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_snapchat")
    val snapchat: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_twitch")
    val twitch: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "social_media_url_tiktok")
    val tiktok: String? = null,
    @param:UnsafeHubbardType
    @param:Json(name = "alexa_info_url")
    val alexa: String? = null,
)
