/*
 * Holds three nullable fields that are always null: two strings and one Throwable.
 */
package com.netflix.mediaclient.e

class NoConnectionError {
    val parseError: String? = null
    val networkError: String? = null
    val authFailureError: Throwable? = null

}
