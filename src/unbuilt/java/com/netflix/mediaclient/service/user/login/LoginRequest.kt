/*
 * Sends one credential login to the GraphQL API as a mutation and turns the reply into a
 * LoginResult. The mutation is built once from the credentials when the object is created, so
 * every login() call sends the same request. login() runs the repository call on the IO
 * dispatcher. If the response carries GraphQL errors, reportErrors logs an analytics event first,
 * and then mapResult picks a status from the reply's type name. Both paths use mapStatus for
 * failure causes, and Apollo exceptions are caught and returned as a network or bad-response
 * status instead of being thrown.
 */
package com.netflix.mediaclient.service.user.login

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusHolder
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ImageSize
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.webclient.model.leafs.game.LoginAccountParser
import com.netflix.nfgsdk.internal.graphql.data.LoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginFailureType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginInput
import com.netflix.nfgsdk.internal.graphql.data.type.LoginSignupRequiredType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginSuccessType
import com.netflix.nfgsdk.internal.graphql.data.type.LoginVariables
import com.netflix.nfgsdk.internal.graphql.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handle the login request for the GraphQL API.
 */
class LoginRequest(
  private val graphQlRepository: Repository,
  params: LoginParams.Credentials,
  private val requestId: String
) {
  /**
   * Optional inputs are sent only when non-null through presentIfNotNull, and a missing image size
   * falls back to the ImageSize.SIZE_320 value; requestId is passed as deviceInfo.
   */
  private val mutation: LoginMutation = LoginMutation(
    loginVariables = LoginVariables(
      email = params.email,
      password = params.password,
      rememberMe = Optional.presentIfNotNull(params.rememberMe)
    ),
    loginInput = LoginInput(
      profileGuid = Optional.presentIfNotNull(params.profileGuid),
      deviceType = Optional.presentIfNotNull(params.deviceType),
      localizedStrings = Optional.presentIfNotNull(params.locale)
    ),
    custom = Custom.forSize(
      params.imageSize?.value ?: ImageSize.SIZE_320.value
    ),
    deviceInfo = requestId
  )

  /**
   * Make a login request for the provided credentials.
   */
  suspend fun login(): LoginResult = withContext(Dispatchers.IO) {
    try {
      // The call is flagged as a login request to the repository, and the returned response is
      // handled inline.
      graphQlRepository.execute(mutation, isLoginRequest = true).let { response ->
        if (response.hasErrors()) {
          // Reporting only logs an event and does not change the result, so a response with both
          // errors and data is still mapped from its data.
          reportErrors(response = response)
        }
        // A null data or null login field reaches mapResult as null and becomes the unknown
        // status.
        mapResult(response.data?.login)
      }
    } catch (e: ApolloException) {
      Log.e(TAG, "ApolloException ${e.localizedMessage}")
      var status = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
      // ApolloNetworkException is a subtype of ApolloException, so it is caught by the same block;
      // only the status code differs, and any other Apollo failure keeps the bad-response code.
      if (e is ApolloNetworkException) {
        status = StatusCode.NET_GENERAL_NETWORK_ERROR
      }
      LoginResult(status = NetflixStatus(status), accountData = null)
    }
  }

  companion object {
    private const val TAG = "nf_loginRequest"

    private fun reportErrors(response: ApolloResponse<LoginMutation.Data>) {
      if (response.hasErrors()) {
        val status = when {
          // Errors that arrive with a success type are still logged with the success status; for a
          // failure type the cause is mapped as in mapResult, and a missing error object falls
          // back to unknown.
          response.data?.login?.typeName == LoginSuccessType.success.name ->
            StatusHolder.success

          response.data?.login?.typeName == LoginFailureType.failure.name ->
            response.data?.login?.error?.let { error ->
              mapStatus(
                cause = error.cause,
                details = error.details
              )
            } ?: StatusHolder.unknown

          else -> StatusHolder.unknown
        }

        // The event records the status code name and numeric value, the error list as text, and
        // the game session id and SDK type from NetflixPlatformProvider.
        Logger.INSTANCE.logEvent(
          ErrorOccurred(
            null,
            ErrorType.identity,
            null,
            ErrorDetails(
              status.statusCode.name,
              status.statusCode.value.toString(),
              null,
              response.errors.toString(),
              null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
          )
        )
      }
    }

    private fun mapResult(login: LoginMutation.Login?): LoginResult =
      if (login == null) {
        Log.e(TAG, "Login failed: no data from server")
        LoginResult(status = StatusHolder.unknown, accountData = null)
      } else {
        when (login.typeName) {
          LoginSuccessType.success.name -> {
            // A success type with a null success payload maps to unknown; account fields are
            // checked with isComplete before parse, so an incomplete account yields failure rather
            // than partial data.
            login.success?.let { success ->
              if (LoginAccountParser.isComplete(fields = success.user.accountInfo)) {
                val account = LoginAccountParser.parse(fields = success.user.accountInfo)
                Log.d(TAG, "onLoginSuccess: accountData: $account")

                LoginResult(
                  status = StatusHolder.success,
                  accountData = account
                )
              } else {
                Log.e(TAG, "Login failed: missing critical fields $login")
                LoginResult(status = StatusHolder.failure, accountData = null)
              }
            } ?: LoginResult(status = StatusHolder.unknown, accountData = null)
          }

          LoginFailureType.failure.name -> {
            // A failure type with a null error object maps to unknown; otherwise the mapped
            // status, including any server message, is returned.
            login.error?.let { error ->
              val status = mapStatus(
                cause = error.cause,
                details = error.details
              )
              Log.e(
                TAG,
                "Login failed: cause: ${error.cause.rawValue}, typename: ${login.typeName}, returned status: ${status.statusCode.name}"
              )
              LoginResult(status = status, accountData = null)
            } ?: LoginResult(status = StatusHolder.unknown, accountData = null)
          }

          LoginSignupRequiredType.signupRequired.name -> {
            val status = StatusHolder.signupRequired
            Log.e(
              TAG,
              "Login onNGPSignupRequired: ${login.signupRequired}.signupRequiredFields.flowState}, typename: ${login.typeName}, returned status: ${status.statusCode.name}"
            )
            // The returned status is success with no account data, so this case differs from a
            // plain success only by the flow state, which is null when signupRequired or its
            // fields are absent.
            LoginResult(
              status = StatusHolder.success,
              accountData = null,
              ngpSignupFlowState = login.signupRequired?.signupRequiredFields?.flowState
            )
          }
          else -> {
            Log.e(TAG, "Login failed: unknown return type: ${login.typeName}")
            // Any other type name maps to unknown with no account and no flow state.
            LoginResult(status = StatusHolder.unknown, accountData = null, ngpSignupFlowState = null)
          }
        }
      }

    /**
     * Map the GraphQL API failure cause to the Netflix status code.
     */
    private fun mapStatus(
      cause: LoginFailureCause,
      details: LoginMutation.Details?
    ): Status = when (cause) {
      // Each listed cause maps to its matching StatusHolder status, and any other cause maps to
      // otherError; the result is then copied into a new NetflixStatus carrying only that status
      // code.
      LoginFailureCause.INCORRECT_USER_LOGIN_ID ->
        StatusHolder.incorrectUserLoginId
      LoginFailureCause.INCORRECT_PASSWORD ->
        StatusHolder.incorrectPassword
      LoginFailureCause.INACTIVE_SUBSCRIPTION ->
        StatusHolder.inactiveSubscription
      LoginFailureCause.THROTTLING ->
        StatusHolder.throttling
      LoginFailureCause.INELIGIBLE ->
        StatusHolder.ineligible
      LoginFailureCause.APP_UPDATE_REQUIRED ->
        StatusHolder.appUpdateRequired
      LoginFailureCause.INCORRECT_PHONE_NUMBER ->
        StatusHolder.incorrectPhoneNumber
      LoginFailureCause.UNKNOWN_ERROR ->
        StatusHolder.unknown
      LoginFailureCause.ACCOUNT_PASSWORD_NOT_SET ->
        StatusHolder.accountPasswordNotSet
      else -> StatusHolder.otherError
    }.let { status ->
      details?.message.let { message ->
        NetflixStatus(status.statusCode).also {
          // hasMessage is true only for a non-blank message, while message is stored as is; a
          // details message of "  " gives hasMessage false but message "  ", and null details give
          // false and null.
          it.hasMessage = message.isNullOrBlank().not()
          it.message = message
        }
      }
    }
  }
}
