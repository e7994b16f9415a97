package com.quavaren.hubbard.data.hll

/**
 * An HLL reply that came back with success false; [message] is the server's message for the user.
 */
class HllException(message: String?) : Exception(message)
