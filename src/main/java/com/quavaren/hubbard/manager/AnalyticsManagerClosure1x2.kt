package com.quavaren.hubbard.manager

import com.quavaren.hubbard.data.hll.AppConfig

// Passes only configs that have been loaded.
internal class AnalyticsManagerClosure1x2 : suspend (AppConfig?) -> Boolean {
    override suspend fun invoke(config: AppConfig?): Boolean {
        return config != null
    }
}
