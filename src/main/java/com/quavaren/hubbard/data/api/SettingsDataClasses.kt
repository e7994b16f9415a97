/*
 * Maps a string or a menu item back to an AppScreen, and adds an AppScreen entry to an Android
 * menu.
 */
package com.quavaren.hubbard.data.api

import android.view.Menu
import android.view.MenuItem

/**
 * An IllegalArgumentException from valueFrom becomes null for the caller.
 */
internal fun String.toAppScreen(): AppScreen? = try {
  AppScreen.valueFrom(this)
} catch (e: IllegalArgumentException) {
  null
}

/**
 * Returns the first screen whose navigationResId equals the item id, or null if none does.
 */
fun MenuItem.toAppScreen(): AppScreen? = AppScreen.entries.find { it.navigationResId == this.itemId }

fun Menu.addAppScreen(screen: AppScreen, order: Int) {
  add(Menu.NONE, screen.navigationResId, order, screen.labelResId).also {
    // A drawable id of 0 is treated as no icon, so setIcon is skipped.
    if (screen.drawableResId != 0) it.setIcon(screen.drawableResId)
  }
}
