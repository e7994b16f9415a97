package com.quavaren.hubbard.data.hll

/**
 * The wrapper around every HLL reply: `{"success": true, "data": ..., "message": "..."}`.
 */
data class HllEnvelope<T>(
    val isSuccess: Boolean,
    val data: T?,
    val message: String?
)
