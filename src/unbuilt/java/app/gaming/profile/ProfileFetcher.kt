/*
 * Switches to a profile through a GraphQL mutation and reduces the outcome to a ProfileResult. The
 * mutation is built once, at construction. fetchProfile runs it and hands the data to
 * fromResponse, while any thrown exception becomes a status error. fromResponse picks a success,
 * missing-player, mapped-error or unknown outcome from the result's typename. Every failure path
 * ends in fromException, which logs an error event and builds a result without credentials.
 */
package app.gaming.profile

import app.gaming.status.AgentErrorType
import com.netflix.mediaclient.android.app.StatusConstants
import app.gaming.status.StatusError
import app.graphql2.GraphQLError
import app.graphql2.ProfileIdentity
import app.graphql.operations.ProfileSwitchCredentials
import app.graphql2.ProfileSwitchMutation
import app.graphql.operations.ProfileSwitchResultData
import app.graphql.schema.ErrorCategory
import app.graphql.schema.ProfileErrorCategories
import app.graphql.schema.ProfileErrorTypes
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

class ProfileFetcher(
  val repository: GraphQLRepository,
  val profileId: String,
  profileAccessPin: String?,
) {
  /**
   * This is built in the constructor, so the session id is read once at that moment; a null PIN is
   * sent as an empty string.
   */
  val request: ProfileSwitchMutation =
      ProfileSwitchMutation(
  profileId,
  profileAccessPin ?: "",
  NetflixPlatformProvider.getGamePlaySessionId()
  )

  suspend fun fetchProfile(): ProfileResult {
    try {
      val response: ApolloResponse<ProfileSwitchCredentials> =
          repository.executeNonNull(request, profileId = profileId, forceFetch = true)
      // dataAssertNoErrors throws when the response carries GraphQL errors or no data, which sends
      // that case to the catch block too.
      return response.dataAssertNoErrors.let(ProfileFetcher.Companion::fromResponse)
    } catch (e: Exception) {
      val fallbackCode: StatusCode = StatusCode.REQUEST_FAILED
      Log.w(StringDecoder.decode(""), e.stackTraceToString())
      val status: StatusCode = if (e is ApolloNetworkException) {
        StatusCode.NETWORK_ERROR
      }
  else {
    fallbackCode
  }
  val error: AgentErrorType = StatusError(status)
  return ProfileFetcher.Companion.fromException(error)
  }
}

companion object {
  @JvmStatic
  fun fromResponse(
    data: ProfileSwitchCredentials,
  ): ProfileResult {
    val statusCode: String? = data.result()?.typename()

    if (statusCode == ProfileErrorTypes.type.name) {
      val success: ProfileSwitchResultData? = data.result()?.onSuccess()

      if (success != null) {
        val resultData: ProfileIdentity? = success.player()
        if (resultData != null) {
          val playerId: String? = resultData.id()
          // An empty player id is treated like a null one, so both give MISSING_PLAYER_ID rather
          // than credentials.
          if (playerId != null && playerId.length > 0) {
            val result = ProfileResult(
            StatusConstants.OK,
            PlayerCredentials(
            gamerProfileId = success.gamerProfile().id(),
            accessToken = success.accessToken().token(),
            playerId = playerId
            )
            )

            return result
          }
        }

        val msg: String = StringBuilder(StringDecoder.decode(""))
            .append(StatusConstants.MISSING_PLAYER_ID).toString()
        Log.w(StringDecoder.decode(""), msg)
        return ProfileFetcher.Companion.fromException(StatusConstants.MISSING_PLAYER_ID)
      }
    } else {
      val categoryName: String = ProfileErrorCategories.type.name
      if (statusCode == categoryName) {
        val topLevelError: GraphQLError? = data.result()?.onError()

        if (topLevelError != null) {
          val msg: String = StringBuilder(StringDecoder.decode(""))
          .append(topLevelError.errorType())
          .append(StringDecoder.decode(""))
          .append(
  ProfileErrorCategories
  .type
  .name
  )
  .toString()
          Log.w(StringDecoder.decode(""), msg)
          val error: AgentErrorType = StatusMapper.statusFromError(topLevelError.errorType(), topLevelError.message())
          return ProfileFetcher.Companion.fromException(error)
        }
      }
    }

    val tag: String = StringDecoder.decode("")
    val msg: String = StringBuilder(StringDecoder.decode("")).append(data.result()?.typename()).toString()
    Log.w(tag, msg)
    // Reached for a null result, for any other typename, or for a matched typename whose onSuccess
    // or onError part is null; the status comes from the UNKNOWN__ category.
    val result = ProfileFetcher.Companion.fromException(
        StatusMapper.statusFromError(ErrorCategory.UNKNOWN__, null)
    )

    return result
  }

  @JvmStatic
  fun fromException(
    error: AgentErrorType,
  ): ProfileResult {
    // Only failure paths call this, so a successful switch logs no error event; the session id is
    // read again here.
    Logger.logEvent(
        ErrorOccurred(
  null,
  ErrorType.profile,
  ErrorDetails(
  error.statusCode.value.toString(),
  error.statusCode.name,
  null,
  null,
  null
  ),
  NetflixPlatformProvider.getGamePlaySessionId()
  )
    )

    // The message is kept only when the error's shouldShowMessage() returns true; otherwise the
    // result's message is null.
    val result = ProfileResult(error, null, if (error.shouldShowMessage()) error.message else null)

    return result
  }
}
}
