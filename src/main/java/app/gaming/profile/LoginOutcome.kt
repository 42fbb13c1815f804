/*
 * Holds the result of a sign-in, an optional account and a status, with equals, hashCode and
 * toString written out by hand over those two fields. The strings that toString joins around them
 * are set once, in the companion's init.
 */
package app.gaming.profile

import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.android.app.Status

/**
 * Result of a sign-in attempt: the account, if one was returned, and the resulting status.
 */
data class LoginOutcome(val account: AccountData?, val status: Status) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginOutcome) return false

        if (account != other.account) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A null account counts as 0, so outcomes without an account hash by their status alone.
     */
    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return toStringPrefix + account + toStringSeparator + status + ')'
    }

    companion object {
        private lateinit var toStringPrefix: String
        private lateinit var toStringSeparator: String

        init {
            initStrings()
        }

        private fun initStrings() {
            toStringPrefix = StringDecoder.decode("")
            toStringSeparator = StringDecoder.decode("")
        }
    }
}
