/*
 * Sends a profile-switch GraphQL mutation through the repository and turns the reply into a
 * ProfileSwitchResult. The mutation is built once, when the object is constructed, and
 * switchProfile branches on the reply's __typename. A success reply with a non-empty player id
 * gives OK plus a ProfileInfo. A success reply without that player data gives
 * PROFILE_DATA_MISSING. An error reply is mapped from its code and message by ProfileErrorStatus,
 * and any other reply maps UNKNOWN__. All failures, including caught exceptions, pass through
 * failure, which logs an ErrorOccurred event and returns a result with no profile info.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.SwitchProfileMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchError
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchSuccess

/**
 * Class that handles SwitchProfile mutation.
 *
 * This mutation is used to switch to a different player profile.
 *
 *
 * @property profileId  Profile Id
 */
class ProfileSwitchRequest(
    private val profileId: String,
    accessToken: String?,
    private val repository: repository,
) {
    /**
     * Because this is built at construction, the game play session id is the one current then, and
     * every switchProfile call resends this same mutation; a null access token is sent as an empty
     * string.
     */
    private val request: SwitchProfileMutation = SwitchProfileMutation(
        profileId,
        accessToken ?: "",
        NetflixPlatformProvider.getGamePlaySessionId(),
    )

    data class ProfileInfo(
        val gamerProfileId: String,
        val accessToken: String,
        val playerId: String,
    ) {
        override fun toString(): String {
            return "ProfileInfo {gamerProfileId=$gamerProfileId, accessToken=$accessToken, playerId:$playerId}"
        }
    }

    data class ProfileSwitchResult(
        val status: Status,
        val profileInfo: ProfileInfo?,
        val localizedMessage: String? = null,
    )

    /**
     * Never throws an Exception to the caller: every outcome, including a network failure, comes
     * back as a ProfileSwitchResult whose status tells success from failure.
     */
    suspend fun switchProfile(): ProfileSwitchResult =
        try {
            val response = repository.network(
                mutation = request,
                profileId = profileId,
                returnErrorInfo = true,
            )
            /**
             * Apollo's dataAssertNoErrors throws when the reply has GraphQL errors or no data, so
             * those cases end in the catch block with MSL_SWITCH_PROFILE_FAILED.
             */
            val data = response.dataAssertNoErrors

            val typename = data.switchProfile?.__typename
            /**
             * The union member is chosen by comparing the reply's __typename with the schema type
             * names, not by checking which inline fragment is non-null.
             */
            if (typename == ProfileSwitchSuccess.type.name) {
                // Success case
                data.switchProfile?.onProfileSwitchSuccess?.let { success ->
                    success.player?.let { player ->
                        val playerId = player.playerId
                        // A null or empty player id counts as missing data, so the flow falls
                        // through to PROFILE_DATA_MISSING below.
                        if (playerId != null && playerId.isNotEmpty()) {
                            // This return leaves switchProfile directly from inside the
                            // expression-bodied try.
                            return ProfileSwitchResult(
                                status = CommonStatus.OK,
                                profileInfo = ProfileInfo(
                                    gamerProfileId = success.gamerProfile.id,
                                    accessToken = success.credentials.accessToken,
                                    playerId = playerId,
                                ),
                            )
                        }
                    }
                    // Fall-through if data is missing
                    Log.e("nf_ProfileSwitchRequest", "Profile switch failed: ${CommonStatus.PROFILE_DATA_MISSING}")
                    return failure(CommonStatus.PROFILE_DATA_MISSING)
                }
            } else if (typename == ProfileSwitchError.type.name) {
                // Well defined error case
                data.switchProfile?.onProfileSwitchError?.let { error ->
                    val codeString = error.code
                    val errorTypeName = ProfileSwitchError.type.name
                    Log.e("nf_ProfileSwitchRequest", "Profile switch failed: $codeString, $errorTypeName")
                    // The server's error code and message decide the returned status, and with it
                    // whether a localized message reaches the caller.
                    return failure(ProfileErrorStatus.toStatus(error.code, error.message))
                }
            }
            // Fall-through for all other errors
            Log.e("nf_ProfileSwitchRequest", "Profile switch failed: ${data.switchProfile?.__typename}")
            /**
             * Reached when __typename matches neither known type, or when it matches
             * ProfileSwitchError but that fragment is null.
             */
            failure(ProfileErrorStatus.toStatus(ProfileErrorCode.UNKNOWN__, null))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("nf_ProfileSwitchRequest", Unit.toString())
            // Only ApolloNetworkException counts as a network error; every other exception, such
            // as a response assertion failure, becomes a profile-switch failure.
            val status = when (e) {
                is ApolloNetworkException -> NetflixStatus(StatusCode.NET_GENERAL_NETWORK_ERROR)
                else -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            }
            failure(status)
        }

    private fun failure(status: Status): ProfileSwitchResult {
        // ErrorDetails receives the numeric status code first and the code name second.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.profile,
                null,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
        // profileInfo is always null here, and localizedMessage is filled only when the status
        // asks to be displayed, so a caller can show any non-null message as it is.
        return ProfileSwitchResult(
            status,
            null,
            if (status.shouldDisplayMessage()) status.localizedMessage else null,
        )
    }
}
