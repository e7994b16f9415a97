/*
 * Contract exposing a highlight colour and taking check changes of an OptInBox.
 */
package com.quavaren.hubbard.widget.binding

import androidx.lifecycle.LiveData
import com.quavaren.hubbard.data.hll.AppConfig

interface OptInViewModel {
    val highlightColor: LiveData<Int>
    fun onOptInCheckedChanged(optInBox: AppConfig.OptInBox, isChecked: Boolean)
}
