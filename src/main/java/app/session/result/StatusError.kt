/*
 * Holds a failed access result made of a status and an optional trace id. Its toString text uses
 * two labels, which the companion assigns once through TokenRenewResult.decodeString when it is
 * initialised.
 */
package app.session.result

import com.netflix.mediaclient.android.app.Status

data class StatusError(
    val status: Status,
    val traceId: String? = null,
) : NgpAccessResponse() {
    override fun toString(): String {
        return toStringPrefix + "$status$toStringSeparator$traceId)"
    }


    companion object {
        private lateinit var toStringSeparator: String
        private lateinit var toStringPrefix: String

        init { initStrings(false) }

        private fun initStrings(reinit: Boolean) {
            // Passing true runs the plain initialisation first and then assigns both fields again,
            // so either path ends with both set.
            if (reinit) { initStrings(false) }
            toStringSeparator = TokenRenewResult.decodeString("")
            toStringPrefix = TokenRenewResult.decodeString("")
        }
    }
}
