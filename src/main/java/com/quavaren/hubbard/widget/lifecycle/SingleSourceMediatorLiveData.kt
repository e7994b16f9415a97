package com.quavaren.hubbard.widget.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A [MediatorLiveData] that follows one source at a time: setting a source removes the previous one.
 */
class SingleSourceMediatorLiveData<T> : MediatorLiveData<T>() {
    private var source: LiveData<*>? = null

    /**
     * Replaces the current source with [source], calling [onChanged] with each of its values.
     */
    fun <S> setSource(source: LiveData<S>, onChanged: Observer<in S>) {
        this.source?.let { removeSource(it) }
        this.source = source
        addSource(source, onChanged)
    }

    /**
     * Replaces the current source with [source], whose values become the values of this LiveData.
     */
    fun setValueSource(source: LiveData<T>) {
        setSource(source) { value = it }
    }
}
