package com.netflix.mediaclient.service.user

import android.content.Context
import app.agent.AgentRegistry2
import com.netflix.msl.j.UserAuthenticationData

/**
 * The signed-in account's credentials as MSL reads them: the profile whose user id token MSL
 * uses (its guid is the MSL user id, kept across starts), the account token the profiles were
 * switched with, and the host API requests go to.
 */
class AccountStorage(
    private val context: Context,
    private val agentRegistry: AgentRegistry2,
) : UserCredentialRegistry {
    private var profileGuidValue: String? = ProfileCompleteness.loadStorageKey(context).ifEmpty { null }
    private var apiEndpointHost: String? = null

    @Volatile
    var token: String? = null
        private set

    /** The stored profile guid under the login's name (it replaces it with the MSL user id it signs in under). */
    val guid: String?
        get() = profileGuidValue

    val profileGuid: String?
        get() = profileGuidValue

    fun setToken(token: String?) {
        this.token = token
        if (token == null) setProfileGuid(null)
    }

    fun setGuid(guid: String?) {
        profileGuidValue = guid
    }

    fun setProfileGuid(profileGuid: String?) {
        profileGuidValue = profileGuid
        ProfileCompleteness.saveStorageKey(context, profileGuid)
    }

    /** Takes the profile restored at start as the MSL user. */
    fun bindProfile(profileGuid: String) {
        profileGuidValue = profileGuid
    }

    /** Sets the MSL user id (a placeholder before a signed-out CLCS mutation), for this run only. */
    override fun updateUserId(userId: String) = bindProfile(userId)

    override fun updateApiEndpointHost(apiEndpointHost: String?) {
        this.apiEndpointHost = apiEndpointHost
    }

    override fun getUserAuthenticationData(): UserAuthenticationData? = null

    override fun getUserId(): String? = profileGuidValue
}
