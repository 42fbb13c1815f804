/*
 * Failure form of FetchResult, holding a StatusCode and an optional message. Token and nonce are
 * private and never assigned here, so getToken and getNonce return null.
 */
package graphql.result

import com.netflix.mediaclient.StatusCode
import util.ToStringHelper

public class ErrorResult(
    private val statusCode: StatusCode,
    private val errorMessage: String?
) : FetchResult {
    private var token: String? = null
    private var nonce: String? = null

    override fun getStatusCode(): StatusCode {
        return statusCode
    }

    override fun getToken(): String? {
        return token
    }

    override fun getNonce(): String? {
        return nonce
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        // Equality uses only the status code and the message, which matches what hashCode
        // combines.
        if (statusCode != other.statusCode) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        // A null message adds 0, so ErrorResult(code, null) hashes to 31 times the code's hash.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The prefix, status code and separator go into the builder, and ToStringHelper.build
        // receives it together with the message and a closing ')'.
        return ToStringHelper.build(
            StringBuilder(toStringPrefix)
                .append(statusCode)
                .append(toStringSeparator),
            errorMessage,
            ')'
        )
    }

    companion object {
        private var statusCodeParamName = ""
        private var toStringSeparator = ""
        private var toStringPrefix = ""

        init {
            initStrings(false)
        }

        fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            statusCodeParamName = TokenResult.decodeString("")
            toStringSeparator = TokenResult.decodeString("")
            toStringPrefix = TokenResult.decodeString("")
        }
    }
}
