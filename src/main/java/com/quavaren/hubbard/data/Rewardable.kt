/*
 * Describes items shown as rewards and gives a comparator that orders a mixed list of them.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Reward

interface Rewardable {
    val featured: Boolean
    val photo: String?
    val title: String?
    val subtitle: String?
    val type: Reward.RewardType?
    val isTimeBased: Boolean

    companion object {
        /**
         * Featured items come first; otherwise a Reward precedes other types, two Rewards use
         * Reward's own ordering, and an AptivadaPromo precedes anything else, so a featured promo
         * sorts before an unfeatured Reward.
         */
        val COMPARATOR = Comparator<Rewardable> { left, right ->
            when {
                left.featured && !right.featured -> -1
                right.featured && !left.featured -> 1
                left is Reward && right !is Reward -> -1
                right is Reward && left !is Reward -> 1
                left is Reward && right is Reward -> left.compareTo(right)
                left is AptivadaPromo && right !is AptivadaPromo -> -1
                right is AptivadaPromo && left !is AptivadaPromo -> 1
                else -> 0
            }
        }
    }
}
