package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.msl.j.UserAuthenticationData

/**
 * The MSL credentials of a profile other than the selected one: MSL finds that profile's user id
 * token by its guid.
 */
class GuidCredentialRegistry(private val profileGuid: String?) : MSLUserCredentialRegistry {
    private var apiEndpointHost: String? = null

    override fun updateApiEndpointHost(apiEndpointHost: String?) {
        this.apiEndpointHost = apiEndpointHost
    }

    override fun getUserAuthenticationData(): UserAuthenticationData? = null

    override fun getUserId(): String? = profileGuid
}
