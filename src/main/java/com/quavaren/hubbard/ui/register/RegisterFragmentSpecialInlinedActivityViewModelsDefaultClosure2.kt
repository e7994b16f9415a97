/*
 * Gives view model creation extras, preferring the extras producer's result and otherwise using
 * the host activity's default extras.
 */
package com.quavaren.hubbard.ui.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class RegisterFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
