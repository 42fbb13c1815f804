package app.account

import app.graphql2.BooleanResult
import kotlinx.coroutines.flow.StateFlow

/** The account configuration the server last sent, as the user agent reads it. */
interface AccountStore {
    fun currentConfig(): Config

    fun getState(): State

    /** What the account agent knows of the shared SSO token (the DRM agent reads it); a store that fetched none knows no token. */
    fun getSsoState(): SsoState = object : SsoState {
        override fun getSsoTokenResult(): BooleanResult? = null
    }

    interface State {
        /** Whether the account agent found the account signed in; null before it knows. */
        val isLoggedIn: StateFlow<Boolean>?
    }

    interface Config {
        /** Null when the server sent no authentication flags. */
        fun authFlags(): AuthFlags?
    }

    interface AuthFlags {
        fun skipSharedLogout(): Boolean

        fun disableSso(): Boolean
    }

    interface SsoState {
        /** Whether an SSO token is known; null before the account agent knows. */
        fun getSsoTokenResult(): BooleanResult?
    }
}
