/*
 * Signs a user in from an SSO token, then syncs the profile of the account that comes back.
 * signInWithStoredSso reads the token from the NGP store through a callback, suspends until that
 * callback resumes it, and hands the token to signInWithToken. signInWithToken sets the temporary
 * user id, runs the sign-in request, and only then calls the inherited syncProfile. A failed
 * sign-in clears the stored token through syncWorker, and the profile sync result decides which
 * event is logged.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import app.msl.session.AppConfig as AppConfigImpl
import com.netflix.games.cl.ClLogger as RequestConfig
import com.netflix.games.cl.ClLogger as SignInObserver
import app.msl.session.AppConfig
import com.netflix.mediaclient.service.user.SsoLoginRequest as SignInRepository
import com.netflix.mediaclient.android.app.StatusConstants
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SsoSignInHandler(handler: Handler, userAgent: UserAgentImpl, appConfig: AppConfig, val ngpStoreApi: NgpStoreApi, requestConfig: RequestConfig) : UserProfileSyncTask(handler, userAgent, appConfig) {
    /**
     * Logger taken from the requestConfig argument and passed to each sign-in request.
     */
    val eventSink: SignInObserver

    init {
        this.eventSink = requestConfig
    }

    suspend fun signInWithToken(ssoToken: String): Status {
        val language = userAgent.getCurrentAppLanguage()
        // The cast throws ClassCastException unless profileSelector is the AppConfig
        // implementation.
        val signInRepository = SignInRepository(ssoToken, language, (profileSelector as AppConfigImpl).graphQLRepository, this@SsoSignInHandler.eventSink)
        userAgent.getUserStateHolder().stateLog.record(ResourceStrings.decrypt(""))
        // Sign in under the temporary user id, as the password login does: syncProfile re-keys its user ID token to the profile
        userAgent.getUserStateHolder().accountStorage.setGuid(ResourceStrings.decrypt(""))
        val resultStatus = signInRepository.signIn()
        val status = resultStatus.status
        // A null account counts as failure even when the status is OK, so both cases clear the
        // token.
        if (status != StatusConstants.OK || resultStatus.account == null) {
            Log.warn(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + status)
            // Sign-in failed: log the reason and clear the stored token
            Log.debugFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), arrayOf<Any?>(syncWorker.packageName, ResourceStrings.decrypt("")))
            syncWorker.storeSsoToken(null)
            return status
        }
        Log.debug(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""))
        // The non-null assertion cannot throw, because a null account returned from the branch
        // above.
        val account = resultStatus.account!!
        // The sync result alone decides between the success and failure paths below.
        val profileStatus = syncProfile(account)
        if (profileStatus == StatusConstants.OK) {
            Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt(""))
            Log.info(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt(""))
            val event = SignInSucceeded(AuthType.sso)
            Logger.logEvent(event)
            // This preference flag is written only after both sign-in and profile sync succeed.
            PreferenceStore.setBoolean(userAgent.context, ResourceStrings.decrypt(""), true)
            return StatusConstants.OK
        } else {
            Log.warnError(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt(""))
            Log.info(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + profileStatus)
            // The error details carry the status code's name and its numeric value as a string,
            // with the flag argument set to false.
            val event = SignedInFailedWithErrors(ErrorDetails(profileStatus.getStatusCode().name, profileStatus.getStatusCode().value.toString(), false, null, null), AuthType.sso)
            Logger.logEvent(event)
            return profileStatus
        }
    }

    // Reads the SSO token from the shared store and signs in with it
    suspend fun signInWithStoredSso(): Status {
        Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt(""))
        val profileId = currentProfileId
        // Bridges the callback read into this coroutine; if the store never calls
        // onNgpStoreReadDone, this call stays suspended.
        val blob = suspendCoroutine<NgpStoreApi.NgpSsoStoreBlob?> { soFar ->
            val clock = System.currentTimeMillis()
            ngpStoreApi.readSsoStore(object : NgpStoreApi.ReadCallback<NgpStoreApi.NgpSsoStoreBlob> {
                // A blob is valid only when its token is neither null nor empty.
                override fun isResponseValid(result: NgpStoreApi.NgpSsoStoreBlob?) = !result?.ssoToken.isNullOrEmpty()

                override fun onNgpStoreReadDone(result: NgpStoreApi.NgpSsoStoreBlob?) {
                    // Logs the time in milliseconds from the start of the read to its completion.
                    Log.infoFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), profileId, System.currentTimeMillis() - clock, result)
                    soFar.resume(result)
                }
            })
        }
        // Only a null token is rejected here; an empty token is passed on to signInWithToken.
        if (blob?.ssoToken == null) {
            Log.warnFormat(ResourceStrings.decrypt(""), ResourceStrings.decrypt(""), currentProfileId)
            return StatusConstants.SSO_TOKEN_MISSING
        }
        Log.debug(ResourceStrings.decrypt(""), currentProfileId + ResourceStrings.decrypt("") + ResourceStrings.decrypt(""))
        userAgent.getUserStateHolder().stateLog.record(ResourceStrings.decrypt(""))
        return signInWithToken(blob.ssoToken!!)
    }
}
