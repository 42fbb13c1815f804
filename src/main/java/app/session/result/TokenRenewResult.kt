/*
 * Holds the outcome of a token renewal: a status, an optional trace id, optional renewed and NGP
 * tokens with an expiry, and optional limit or denied details in nested classes. Each class builds
 * its toString text from labels that its companion assigns once through decodeString when it is
 * initialised. decodeString keeps one lazily built key table in the public decodeTable field, so
 * whichever class calls it first builds the table and every later call reuses it.
 */
package app.session.result

import com.netflix.mediaclient.android.app.Status
import java.util.Date

data class TokenRenewResult(
    /**
     * Status code indication the reason for the result.
     */
    val status: Status,
    /**
     * Trace ID, if any.
     */
    val traceId: String?,
    /**
     * Renewed access token, if any.
     */
    val renewedAccessToken: String? = null,
    /**
     * NGP token, if any.
     */
    val ngpToken: String? = null,
    /**
     * Limit error, if any.
     */
    val limitError: LimitError? = null,
    /**
     * Denied error, if any.
     */
    val deniedError: DeniedError? = null,
    /**
     * NGP token expiry, in epoch seconds, if any.
     */
    val ngpTokenExpiryEpochSeconds: Double? = null,
) : NgpAccessResponse() {
    data class LimitError(
        val reason: String?,
        val localizedMessage: String?,
    ) {
        override fun toString(): String {
            return toStringPrefix + "$reason$toStringSeparator$localizedMessage)"
        }

        companion object {
            private lateinit var toStringSeparator: String
            private lateinit var toStringPrefix: String

            init { initStrings(false) }

            private fun initStrings(reinit: Boolean) {
                if (reinit) { initStrings(false) }
                toStringSeparator = TokenRenewResult.decodeString("")
                toStringPrefix = TokenRenewResult.decodeString("")
            }
        }
    }

    /**
     * toString shows only action and localizedMessage, but enforcementId and until still take part
     * in the generated equals, hashCode and copy.
     */
    data class DeniedError(
        val action: String,
        val localizedMessage: String?,
        val enforcementId: String? = null,
        val until: Date? = null,
    ) {
        override fun toString(): String {
            return toStringPrefix + "$action$toStringSeparator$localizedMessage)"
        }

        companion object {
            private lateinit var toStringPrefix: String
            private lateinit var toStringSeparator: String

            init { initStrings(false) }

            private fun initStrings(reinit: Boolean) {
                if (reinit) { initStrings(false) }
                toStringPrefix = TokenRenewResult.decodeString("")
                toStringSeparator = TokenRenewResult.decodeString("")
            }
        }
    }

    /**
     * Joins the prefix and then all seven values in declaration order, with each of the first six
     * followed by a label, and ends with a parenthesis; a null value is written as the text null.
     */
    override fun toString(): String {
        return toStringPrefix + status + statusLabel +
               "$traceId$traceIdLabel" +
               "$renewedAccessToken$limitErrorLabel" +
               "$ngpToken$ngpTokenLabel" +
               "$limitError$renewedTokenLabel" +
               "$deniedError$deniedErrorLabel" +
               "$ngpTokenExpiryEpochSeconds)"
    }

    companion object {
        /**
         * Stays null until the first decodeString call fills it; generation is deterministic, so
         * any table built here has the same contents.
         */
        @JvmField
        var decodeTable: CharArray? = null

        private lateinit var statusLabel: String
        private lateinit var traceIdLabel: String
        private lateinit var ngpTokenLabel: String
        private lateinit var limitErrorLabel: String
        private lateinit var deniedErrorLabel: String
        private lateinit var toStringPrefix: String
        private lateinit var renewedTokenLabel: String

        init { initStrings(false) }

        /**
         * Each label is set before any toString can read it, because the companion runs this from
         * its init block.
         */
        private fun initStrings(reinit: Boolean) {
            if (reinit) { initStrings(false) }
            statusLabel = decodeString("")
            traceIdLabel = decodeString("")
            ngpTokenLabel = decodeString("")
            limitErrorLabel = decodeString("")
            deniedErrorLabel = decodeString("")
            toStringPrefix = decodeString("")
            renewedTokenLabel = decodeString("")
        }

        // XOR-decodes an obfuscated string against a lazily generated key table.
        @JvmStatic
        fun decodeString(s: String): String {
            var table = decodeTable
            // Only the first call builds the table; later calls skip this block and reuse the
            // stored array.
            if (table == null) {
                table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (i in 0 until 32767) {
                    // key stays non-negative, so the remainder always falls in 0 to 62 and each
                    // table entry is a small char code.
                    key = (key + (key xor i) + 103) % 63
                    table[i] = key.toChar()
                }
            }
            val source = s.toCharArray()
            val decoded = CharArray(s.length)
            // Input longer than 32767 chars would index past the table and throw; because XOR is
            // its own inverse, decoding a result again gives back the input.
            for (i in s.indices) {
                decoded[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }
    }
}
