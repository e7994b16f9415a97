/*
 * Returns the first listed promo whose id equals promoId, or null when none matches.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.AptivadaPromo

class AptivadaPromoLookup(
    private val promoId: Int
) : (List<AptivadaPromo>) -> AptivadaPromo? {
    override fun invoke(promos: List<AptivadaPromo>): AptivadaPromo? =
        promos.firstOrNull { it.id == promoId }
}
