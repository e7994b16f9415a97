/*
 * Lists reward categories, each with a sort order, a label string resource and a two-column flag;
 * only STREAM sets that flag.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.annotation.StringRes
import com.quavaren.hubbard.R

enum class RewardListType(
    val order: Int,
    @StringRes val labelResId: Int,
    val twoColumnMode: Boolean = false
) {
    STREAM(0, R.string.reward_list_stream, true),
    APP_EXCLUSIVE(4, R.string.reward_list_app_exclusive),
    PROMO_CODE(5, R.string.reward_list_promo_code),
    LISTEN(6, R.string.reward_list_listen),
    SMART_SPEAKER(7, R.string.reward_list_smart_speaker),
    /**
     * UNKNOWN sorts last and uses 0 as its label, which is not a valid resource id.
     */
    UNKNOWN(8, 0)
}
