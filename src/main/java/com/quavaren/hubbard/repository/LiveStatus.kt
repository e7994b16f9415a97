/*
 * Bundles a LiveData of Status with a LiveData of the payload type T, so both can be observed
 * separately.
 */
package com.quavaren.hubbard.repository

import androidx.lifecycle.LiveData

data class LiveStatus<T> (
    val status: LiveData<Status>,
    val data: LiveData<T>
)
