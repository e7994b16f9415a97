/*
 * Holds a choice's text and value, both required strings exchanged as JSON.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FieldChoice(
    public val text: String,
    public val value: String
)
