/*
 * Lists the drawer item kinds, each bound by Moshi to its JSON string.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class CustomDrawerItemType {
    @Json(name = "reward")
    REWARD,

    @Json(name = "aptivada")
    APTIVADA,

    @Json(name = "contestPost")
    CONTEST_POST,
}
