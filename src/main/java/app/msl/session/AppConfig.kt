package app.msl.session

import com.netflix.mediaclient.service.Agent

/**
 * The MSL agent as the user agent and its tasks look it up: its store of user id tokens, keyed by
 * profile guid.
 */
interface AppConfig : Agent {
    /** Whether MSL holds a user id token for the profile. */
    fun hasKey(profileGuid: String?): Boolean

    /** Files the pending user id token under the profile that a login selected. */
    fun rekeyEntry(profileGuid: String)

    /** A profile can be switched to without the server while MSL holds its user id token. */
    fun isProfileAllowed(profileGuid: String): Boolean = hasKey(profileGuid)

    /** Drops every user id token (logout). */
    fun clearStore()
}
