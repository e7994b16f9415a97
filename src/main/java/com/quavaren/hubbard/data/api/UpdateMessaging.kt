/*
 * Holds update-prompt values read from JSON and derives integer build numbers from the two build
 * strings.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMessaging(
    @Json(name = "required_build") val requiredBuildString: String?,
    @Json(name = "required_build_message") val requiredBuildMessage: String?,
    @Json(name = "optional_build") val optionalBuildString: String?,
    @Json(name = "optional_build_message") val optionalBuildMessage: String?,
    @Json(name = "store_link") val storeLink: String?
) {
    /**
     * Absent or unparseable text gives 0: "42" yields 42, while "4.2" or null yields 0.
     */
    val requiredBuild: Int = requiredBuildString?.toIntOrNull() ?: 0
    val optionalBuild: Int = optionalBuildString?.toIntOrNull() ?: 0
}
