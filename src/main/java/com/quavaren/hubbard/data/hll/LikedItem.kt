/*
 * Read-only contract for a liked entry: required id and name, optional photo.
 */
package com.quavaren.hubbard.data.hll

interface LikedItem {
    val id: String
    val name: String
    val photo: String?
}
