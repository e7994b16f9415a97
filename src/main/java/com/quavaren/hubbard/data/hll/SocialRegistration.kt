/*
 * Bundles an untyped raw value, a required source and optional photo, name and email strings.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialRegistration (
    val raw: Any,
    val photo: String?,
    val source: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
)
