/*
 * Lets a view holder report a click by adapter position.
 */
package com.quavaren.hubbard.widget.binding

interface BaseItemClickListener {

    fun onItemClick(position: Int)
}
