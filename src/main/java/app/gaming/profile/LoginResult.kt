/*
 * Carries the outcome of one login attempt: a status plus account data that may be null, compared
 * by value over both fields. Its text form joins strings that the companion fills when the class
 * is initialized, so they are set before toString reads them.
 */
package app.gaming.profile

import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.android.app.Status

class LoginResult(val status: Status, val accountData: AccountData?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResult) return false

        if (status != other.status) return false
        if (accountData != other.accountData) return false

        return true
    }

    override fun hashCode(): Int {
        // The status hash times 31 plus the account data hash, with null counting as 0, so results
        // that are equal under equals hash alike.
        val i = status.hashCode() * 31
        return i + (accountData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$toStringPrefix$status$toStringSeparator$accountData)"
    }

    companion object {
        private lateinit var toStringPrefix: String
        private lateinit var toStringSeparator: String
        private lateinit var nullMessage: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(postInit: Boolean = false) {
            if (postInit) {
                initStrings(false)
            }
            toStringPrefix = StringDecoder.decode("")
            toStringSeparator = StringDecoder.decode("")
            nullMessage = StringDecoder.decode("")
        }
    }
}
