/*
 * Maps each network response to its opt-in boxes for a downstream collector, updating the view
 * model's opt-in map first.
 */
package com.quavaren.hubbard.ui.register

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

// Resets the model's opt-in values to each box's default before passing the boxes on.
class OptInBoxesCollector<T>(
    private val collector: FlowCollector<List<AppConfig.OptInBox>>,
    private val model: RegisterViewModel,
) : FlowCollector<T> {
    override suspend fun emit(response: T) {
        // Any response that is not a NetworkResponse throws ClassCastException here.
        response as NetworkResponse<*>
        // Clearing first drops keys from earlier configs, even when this response carries no
        // boxes.
        model.optInValues.clear()
        // A failed response or null data yields null boxes.
        val boxes = ((response as? NetworkResponse.Success<*>)?.data as AppConfig?)?.optInBoxes
        if (boxes != null) {
            for (box in boxes) {
                model.optInValues[box.key] = box.isDefaultOn
            }
        }
        // Null boxes reach downstream as an empty list.
        collector.emit(boxes.orEmpty())
    }
}
