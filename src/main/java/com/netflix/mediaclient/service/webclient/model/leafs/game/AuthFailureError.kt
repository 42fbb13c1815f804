/*
 * Holds an error result as a status plus text fields, with two optional nested detail objects,
 * ParseError and NoConnectionError. Both nested classes compare by value over their two fields and
 * hash consistently with that. The outer class keeps reference equality, so two outer instances
 * with equal fields are still unequal.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status

class AuthFailureError(
    val status: Status?,
    val reason: String?,
    val localizedMessage: String?,
    val limitError: ParseError?,
    val accessDeniedError: NoConnectionError?
)
{
    class ParseError(
        val reason: String?,
        val localizedMessage: String?
    ) {
        /**
         * Equal only to another ParseError whose reason and localizedMessage both match; two nulls
         * count as matching.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ParseError) return false

            if (reason != other.reason) return false
            if (localizedMessage != other.localizedMessage) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0, so an instance with both fields null hashes to 0, which
            // agrees with equals.
            var result = reason?.hashCode() ?: 0
            result = 31 * result + (localizedMessage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LimitError(reason=$reason, localizedMessage=$localizedMessage)"
        }
    }

    class NoConnectionError(
        val action: String,
        val localizedMessage: String?
    ) {
        override fun toString(): String {
            return "AccessDeniedError(" +
                "action=$action, " +
                "localizedMessage=$localizedMessage" +
                ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoConnectionError) return false

            if (action != other.action) return false
            if (localizedMessage != other.localizedMessage) return false

            return true
        }

        override fun hashCode(): Int {
            // action is non-null, so its hash is taken directly; only localizedMessage needs the
            // null-to-0 fallback.
            var result = action.hashCode()
            result = 31 * result + (localizedMessage?.hashCode() ?: 0)
            return result
        }
    }

    companion object
}
