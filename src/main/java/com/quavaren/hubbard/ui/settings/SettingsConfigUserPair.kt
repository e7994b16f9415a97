/*
 * Bundles an app config and a user, either possibly null, into one Pair.
 */
package com.quavaren.hubbard.ui.settings

import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User

internal fun pairConfigAndUser(config: AppConfig?, user: User?): Pair<AppConfig?, User?> {
    return Pair(config, user)
}
