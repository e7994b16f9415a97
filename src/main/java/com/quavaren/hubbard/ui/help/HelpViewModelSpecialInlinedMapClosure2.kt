/*
 * Exposes an untyped flow as a Flow<Int>; each collect wraps the downstream collector in
 * HelpViewModelSpecialInlinedMapClosure2x2.
 */
package com.quavaren.hubbard.ui.help

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HelpViewModelSpecialInlinedMapClosure2(private val flow: Flow<Any?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(HelpViewModelSpecialInlinedMapClosure2x2(collector))
    }
}
