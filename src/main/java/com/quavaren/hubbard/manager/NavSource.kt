package com.quavaren.hubbard.manager

enum class NavSource(val value: String) {
    // Bottom navigation bar
    BAR("Nav_Bar"),
    // Header's side buttons
    HEADER("Nav_Header")
}
