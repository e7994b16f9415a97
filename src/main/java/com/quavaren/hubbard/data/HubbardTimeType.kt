/*
 * A Moshi qualifier kept at runtime so reflection can see it, which sends int properties to
 * HubbardTimeTypeAdapter.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HubbardTimeType
