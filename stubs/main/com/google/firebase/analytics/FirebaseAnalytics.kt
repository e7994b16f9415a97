// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which no registry serves:
// an analytics service, not rebuilt; it sends nothing (logs the event).
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * There is no getInstance(context) here, unlike firebase-analytics.
 */
class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name ${params ?: ""}")
    }
}
