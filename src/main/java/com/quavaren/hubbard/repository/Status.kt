/*
 * Describes a request's outcome: loading, success, or an error whose message may be null.
 */
package com.quavaren.hubbard.repository

sealed class Status {
    data class Error(val message: String? = null) : Status()
    object Loading : Status() {
        override fun toString() = "Loading"
    }
    object Success : Status() {
        override fun toString() = "Success"
    }
}
