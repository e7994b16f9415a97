/*
 * Reports true only once a non-null app config is present.
 */
package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig

class PlayerManagerPlayListenLiveClosure3 : suspend (AppConfig?) -> Boolean {
    override suspend fun invoke(config: AppConfig?): Boolean {
        return config != null
    }
}
