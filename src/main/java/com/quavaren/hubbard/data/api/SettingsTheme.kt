/*
 * Groups the global, header, footer and hamburger themes, which are all required when parsed.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsTheme(
  val global: GlobalTheme,
  val header: ColorTheme,
  val footer: ColorTheme,
  val hamburger: HamburgerTheme
)
