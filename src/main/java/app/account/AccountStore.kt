package app.account

import kotlinx.coroutines.flow.StateFlow

/** The account configuration the server last sent, as the user agent reads it. */
interface AccountStore {
    fun currentConfig(): Config

    fun getState(): State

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
}
