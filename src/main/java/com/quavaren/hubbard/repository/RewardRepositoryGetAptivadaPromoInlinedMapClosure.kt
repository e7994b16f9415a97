/*
 * A Flow that, when collected, collects the upstream promo-list resources through
 * PromoMappingCollector, emitting the Resource for the promo with promoId each time.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AptivadaPromo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardRepositoryGetAptivadaPromoInlinedMapClosure(
    private val upstream: Flow<Resource<List<AptivadaPromo>>>,
    private val promoId: Int
) : Flow<Resource<AptivadaPromo?>> {
    override suspend fun collect(collector: FlowCollector<Resource<AptivadaPromo?>>) {
        upstream.collect(PromoMappingCollector(collector, promoId))
    }
}
