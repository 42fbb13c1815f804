/*
 * Signs the user in automatically with an SSO token kept in shared storage, and returns a Status.
 * loginWithSso turns the callback-based SharedSsoStorage.read into a suspend call, so the token
 * request only starts after the read has finished. If no token is found it returns
 * SSO_TOKEN_MISSING. Otherwise consumeSsoToken runs an SsoLoginRequest and passes the returned
 * account data to signInWithAccountData. The outcome is then logged to clLogger as SignInSucceeded
 * or SignedInFailedWithErrors.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.SharedSsoStorage
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.SsoLoginRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A class that implements workflows for auto-sign-in
 */
class NgpSsoLoginWorkflow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    private val ngpStoreApi: NgpStoreApi,
    clLogger: ClLogger
) : AccountWorkflow(userAgent, mslAgent, clLogger) {
    companion object {}

    /**
     * login with sso
     */
    suspend fun loginWithSso(): Status {
        Log.debug("nf_userAgent_FlowNgpSso", "$logPrefix execute:: starting NgpSsoLoginWorkflow")
        // Wait for the SSO blob to be read from shared storage
        val ngpSsoStoreBlob: NgpStoreApi.NgpSsoStoreBlob? = suspendCoroutine { continuation ->
            SharedSsoStorage.read(logPrefix, ngpStoreApi, object : SharedSsoStorage.ReadCallback {
                // The coroutine stays suspended until this callback fires, and it resumes with the
                // blob, which may be null.
                override fun onRead(blob: NgpStoreApi.NgpSsoStoreBlob?) {
                    continuation.resume(blob)
                }
            })
        }

        // A null blob and a blob with a null ssoToken both fall through to the run block below.
        val ssoToken: String = ngpSsoStoreBlob?.ssoToken
            ?.also {
                Log.debug(
                    "nf_userAgent_FlowNgpSso",
                    "${logPrefix} onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it"
                )
            }

            ?: run {
                Log.warn(
                    "nf_userAgent_FlowNgpSso",
                    "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
                    logPrefix
                )
                // Because run is inline, this return exits loginWithSso itself, so no profile id
                // is set and no request is sent.
                return CommonStatus.SSO_TOKEN_MISSING
            }

        userAgent.userSession.profileStore.setCurrentProfileId("TEMP_PROFILE_ID")
        return consumeSsoToken(ssoToken)
    }

    /**
     * Returns the request's status if the request fails, otherwise the status from
     * signInWithAccountData.
     */
    private suspend fun consumeSsoToken(ssoToken: String): Status {
        val appLanguage = userAgent.currentAppLanguage
        val request = SsoLoginRequest(ssoToken, appLanguage, mslAgent.graphQLRepository, clLogger)
        userAgent.userSession.profileStore.setCurrentProfileId("TEMP_PROFILE_ID")
        val result = request.execute()

        // The failure branch is taken when the status is not OK or when accountData is null, and
        // it returns the request's own status unchanged.
        if (
            (result.status == CommonStatus.OK && result.accountData != null).not()
        ) {
            Log.error(
                "nf_userAgent_FlowNgpSso",
                "${logPrefix} can not sign in using SSO token! ${result.status}"
            )
            eventReporter.report("onNgpSSOLoginFailed")
            return result.status
        }

        Log.debug("nf_userAgent_FlowNgpSso", "onSsoLogin got account data")

        return (result.accountData).run {
            // The check above guarantees that accountData is non-null on this path, so the !!
            // cannot throw here.
            signInWithAccountData(this!!)

        }.let {
            // Here it is the status returned by signInWithAccountData, not the status of the SSO
            // request.
            if (it == CommonStatus.OK) {
                Log.debug(
                    "nf_userAgent_FlowNgpSso",
                    "${logPrefix} onSsoLogin:: sign in success! Start profile gate!"
                )
                Log.info("nf_userAgent_FlowNgpSso", "$logPrefix notifyAndLogCLSsoSuccess")

                val clLogEvent = SignInSucceeded(AuthType.sso)
                clLogger.logEvent(clLogEvent)
                /** Also set Signin flag **/
                PreferenceUtils.putBoolean(
                    userAgent.context,
                    "nf_user_status_loggedin",
                    true
                )
                CommonStatus.OK
            } else {
                Log.warn(
                    "nf_userAgent_FlowNgpSso",
                    "$logPrefix" + "onSsoLogin:: sign in failed. User will need to sign in manually!"
                )
                Log.info("nf_userAgent_FlowNgpSso", "$logPrefix notifyAndLogCLSsoFailed $it")

                // The status code's name and its numeric value become the first two ErrorDetails
                // fields, and the remaining fields are fixed as false and null.
                val clLogEvent = SignedInFailedWithErrors(
                    ErrorDetails(
                        it.statusCode.name,
                        it.statusCode.value.toString(),
                        false,
                        null,
                        null
                    ),
                    AuthType.sso
                )
                clLogger.logEvent(clLogEvent)
                // Passes the failing status on to the caller.
                it
            }
        }
    }
}
