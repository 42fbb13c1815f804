/*
 * Success form of FetchResult, carrying a token and a nonce with a fixed GRAPHQL_SUCCESS status.
 * Its companion also holds decodeString, which the other result classes call to set their own
 * companion strings.
 */
package graphql.result

import com.netflix.mediaclient.StatusCode
import util.ToStringHelper

public class TokenResult(
    private val gwat: String,
    private val nonce: String
) : FetchResult {
    private val statusCode: StatusCode = StatusCode.GRAPHQL_SUCCESS

    override fun getStatusCode(): StatusCode {
        return statusCode
    }

    override fun getToken(): String {
        return gwat
    }

    override fun getNonce(): String {
        return nonce
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The status never varies, so equality and hashCode use only the token and the nonce.
        if (other !is TokenResult) return false
        if (gwat != other.gwat) return false
        if (nonce != other.nonce) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gwat.hashCode()
        result = 31 * result + nonce.hashCode()
        return result
    }

    override fun toString(): String {
        return ToStringHelper.build(
            StringBuilder(toStringPrefix)
                .append(gwat)
                .append(toStringSeparator),
            nonce,
            ')'
        )
    }

    companion object {
        private var tokenParamName = ""
        private var toStringSeparator = ""
        private var nonceParamName = ""
        private var toStringPrefix = ""
        /**
         * Declared before the init block, so its null initializer runs before initStrings builds
         * the table through decodeString; declared after, it would discard the table built during
         * init.
         */
        var xorKeyTable: CharArray? = null

        init {
            initStrings(false)
        }

        fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            tokenParamName = decodeString("")
            toStringSeparator = decodeString("")
            nonceParamName = decodeString("")
            toStringPrefix = decodeString("")
        }

        // XORs each char with a lazily generated key table.
        fun decodeString(encoded: String): String {
            var key = xorKeyTable
            if (key == null) {
                // The table is built once and shared by every caller; an input longer than 32767
                // chars indexes past it and throws.
                key = CharArray(32767)
                xorKeyTable = key
                var seed = 3
                for (i in 0 until 32767) {
                    // The seed stays non-negative, so the modulo keeps every key char in the range
                    // 0 to 62.
                    seed = (seed + (seed xor i) + 20) % 63
                    key[i] = seed.toChar()
                }
            }

            val result = CharArray(encoded.length)
            val encodedArray = encoded.toCharArray()
            
            for (i in encoded.indices) {
                // Output char i is input char i XOR key i, so decodeString applied to its own
                // output returns the original string.
                result[i] = (encodedArray[i].code xor key[i].code).toChar()
            }
            return String(result)
        }
    }
}
