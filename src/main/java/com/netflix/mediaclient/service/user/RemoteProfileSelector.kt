package com.netflix.mediaclient.service.user

import app.agent.AgentManager
import app.eventlog.ProfileStore
import app.msl.session.AppConfig
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.profileswitch.StatusMapper
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import com.netflix.nfgsdk.internal.session.GamePlaySession

/**
 * Switches to a profile through the server (ngpProfileSwitch), which checks the PIN of a locked
 * profile and hands back the profile's gamer id and access token; the client-logging events logged
 * so far are sent, and the profile then becomes the current one.
 */
class RemoteProfileSelector(
    serviceContext: ServiceContext,
    val profileAgent: AppConfig,
    val profileStore: ProfileStore,
) : CallbackHandler(serviceContext) {

    override suspend fun fetchOnIo(profileGuid: String?, pinCode: String?): UserAgent.SelectProfileResult? {
        val profile = userManager.profiles?.firstOrNull { it.profileGuid == profileGuid }
        if (profileGuid == null || profile == null) {
            Log.warnError(TAG, "unknown profile $profileGuid")
            return completeWith(StatusConstants.INVALID_PROFILE, null)
        }
        val sessionId = (serviceContext.getServiceLocator() as AgentManager).getService(GamePlaySession::class.java)?.sessionId
        val result = try {
            serviceContext.graphQLRepository.execute(ProfileSwitchMutation(profileGuid, pinCode, sessionId)).data?.ngpProfileSwitch
        } catch (e: ApolloException) {
            Log.warnError(TAG, "profile switch failed: ${e.localizedMessage}")
            val code = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.MSL_SWITCH_PROFILE_FAILED
            return completeWith(NetflixStatus(code), null)
        }
        val success = result?.onNGPProfileSwitchSuccess
        val failure = result?.onNGPProfileSwitchFailure
        if (success == null) {
            val status = failure?.let { StatusMapper.profileSwitchStatus(it.reason, it.localizedString) }
                ?: StatusConstants.PROFILE_SWITCH_FAILED
            return completeWith(status, failure?.localizedString?.value)
        }
        profile.gamerProfileId = success.ngpProfile.id
        profile.gamerAccessToken = success.accessToken.token
        if (pinCode != null) {
            userManager.pinCache.pins[profileGuid] = pinCode
        }
        // The events logged so far go before the switch, as the local switch sends them.
        profileStore.flushLogs()
        userManager.switchProfile(profile, success.accessToken.token)
        return completeWith(NetflixStatus(StatusCode.PROFILE_SWITCH_OK), null)
    }

    private companion object {
        const val TAG = "nf_profileSwitch"
    }
}
