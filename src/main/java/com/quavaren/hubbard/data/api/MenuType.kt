/*
 * Lists the kinds of menu entry, which Moshi reads and writes in JSON as lowercase strings.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class MenuType {
    @Json(name = "in_app")
    IN_APP,
    @Json(name = "url")
    URL,
    @Json(name = "divider")
    DIVIDER
}
