/*
 * Logs each upstream promo-list emission, then forwards it downstream with its payload mapped to
 * the promo matching promoId, or null when absent.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class PromoMappingCollector(
    private val downstream: FlowCollector<Resource<AptivadaPromo?>>,
    private val promoId: Int
) : FlowCollector<Resource<List<AptivadaPromo>>> {
    override suspend fun emit(value: Resource<List<AptivadaPromo>>) {
        // Logged before forwarding, so each upstream emission produces one log line.
        LogInstrumentation.d("RewardRepository", "getAptivadaPromo flow mapped for $promoId")
        downstream.emit(value.map(AptivadaPromoLookup(promoId)))
    }
}
