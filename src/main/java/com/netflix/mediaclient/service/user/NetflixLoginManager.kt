/*
 * Runs a password sign-in. It logs and then overwrites the stored profile guid, fetches account
 * data through an NgpLoginRequest built from the GraphQL repository and the given parameters, and
 * hands that data to the inherited syncProfile. Success needs both the fetch and the sync to
 * succeed; it then logs a SignInSucceeded event, sets a boolean preference and returns
 * StatusConstants.OK. A failed fetch is retried once by a recursive call. Every failure ends in
 * reportFailure, which logs a SignedInFailedWithErrors event and returns the status it was given.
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
import app.msl.session.AppConfig
import com.netflix.mediaclient.service.user.NgpLoginRequest as LoginRepository
import com.netflix.mediaclient.android.app.StatusConstants

/**
 * Login manager that handles full login flow via LoginRepository.
 */
class NetflixLoginManager(
    handler: Handler,
    userAgent: UserAgentImpl,
    appConfig: AppConfig
) : UserProfileSyncTask(handler, userAgent, appConfig) {

    suspend fun login(params: LoginParams, allowRetry: Boolean): Status {
        // Log the profile guid still stored from before
        val currentGuid = userAgent.getUserStateHolder().accountStorage.guid
        if (currentGuid != null) {
            Log.warn(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt("") + currentGuid)
        }

        // Replace the stored profile guid
        userAgent.getUserStateHolder().accountStorage.setGuid(LoginConfigManager.decrypt(""))

        // Fetch login via LoginRepository
        val repository = LoginRepository(userAgent.graphQLRepository, params)
        val response = repository.fetch()
        val accountData = response.accountData

        // Both conditions are needed, so a succeeded status with null account data takes the same
        // path as a failed fetch.
        if (response.status.isSucceeded && accountData != null) {
            val syncStatus = syncProfile(accountData)
            if (syncStatus.isSucceeded) {
                // Login successful
                Log.debug(LoginConfigManager.decrypt(""), currentProfileId + LoginConfigManager.decrypt(""))
                Log.debug(LoginConfigManager.decrypt(""), currentProfileId + LoginConfigManager.decrypt(""))
                Logger.logEvent(SignInSucceeded(AuthType.password))
                PreferenceStore.setBoolean(userAgent.context, LoginConfigManager.decrypt(""), true)
                return StatusConstants.OK
            }
            Log.warnError(LoginConfigManager.decrypt(""), currentProfileId + LoginConfigManager.decrypt(""))
            return reportFailure(response.status)
        } else {
            // Login failed
            if (!allowRetry) {
                Log.warnError(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt("") + response.status.statusCode)
                return reportFailure(response.status)
            }
            Log.debug(LoginConfigManager.decrypt(""), LoginConfigManager.decrypt(""))
            // The recursion is bounded because the inner call passes false, and a second failure
            // returns through reportFailure. For example, fail, retry, fail gives two fetches and
            // one failure event.
            return login(params, false)
        }
    }

    fun reportFailure(status: Status): Status {
        Log.debug(LoginConfigManager.decrypt(""), currentProfileId + LoginConfigManager.decrypt("") + status)
        // The error details carry the status code's name and its numeric value as a string, so the
        // event identifies the exact code.
        val details = ErrorDetails(
            status.statusCode.name,
            status.statusCode.value.toString(),
            true,
            null,
            null
        )
        val event = SignedInFailedWithErrors(details, AuthType.password)
        Logger.logEvent(event)
        return status
    }

    companion object
}
