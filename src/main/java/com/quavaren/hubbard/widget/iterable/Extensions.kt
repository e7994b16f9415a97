package com.quavaren.hubbard.widget.iterable

/**
 * The first and second elements, each null when the iterable is too short.
 */
fun <T> Iterable<T>.firstAndSecondOrNull(): Pair<T?, T?> {
    val iterator = iterator()
    val first = if (iterator.hasNext()) iterator.next() else null
    val second = if (iterator.hasNext()) iterator.next() else null
    return first to second
}

/**
 * Replaces [old] with [new] where it stands in the list.
 */
fun <T> MutableList<T>.replace(old: T, new: T) {
    val index = indexOf(old)
    if (index >= 0) {
        set(index, new)
    }
}

/**
 * Replaces the first of each pair with its second.
 */
fun <T> MutableList<T>.replaceAll(replacements: List<Pair<T, T>>) {
    replacements.forEach { (old, new) -> replace(old, new) }
}
