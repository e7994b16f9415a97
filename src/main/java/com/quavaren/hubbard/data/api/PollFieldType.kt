/*
 * Lists the kinds of poll field and maps the JSON values checkbox and radio to these constants.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class PollFieldType {
    @Json(name = "checkbox") CHECKBOX,
    @Json(name = "radio") RADIO_BUTTON
}
