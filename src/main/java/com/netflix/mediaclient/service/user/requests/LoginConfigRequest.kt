package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the query that retrieves the NGP login configuration for a game.
 * This class is responsible for executing the login configuration query, processing the response, and passing the data or error to the callback.
 */
class LoginConfigRequest(
    private val context: Context,
    val repo: GraphQLRepository,
    val gameId: String?,
    val locale: String,
    private val callback: Callback
) {
    /**
     * Launches the login configuration query on the IO dispatcher to fetch the NGP login configuration.
     * The result is delivered through the callback.
     */
    fun launchLoginConfig() {
        // Each call creates a new scope tied to no lifecycle, so the launch cannot be cancelled
        // from here and the callback runs on an IO thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // A null gameId becomes the id "Game:null".
                val query = NgpLoginConfigurationQuery("Game:$gameId", locale)
                val response = repo.query(query)
                // GraphQL errors in the response are not inspected. Success depends only on
                // whether data and its fields are present.
                onLoginConfigLoaded(response.data)

            } catch (e: Exception) {
                Log.error("nf_loginConfig", "Exception " + e.localizedMessage)
                // Only thrown exceptions reach onLoginConfigFailed, which also logs a sign-in
                // failure event.
                onLoginConfigFailed(NetflixStatus(
                    if (e is ApolloNetworkException)
                        StatusCode.NETWORK_ERROR
                    else
                        StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE
                ))
            }
        }
    }

    interface Callback {
        fun onSuccess(data: NgpLoginConfigurationQuery.Data?)
        fun onFailure(status: Status)
    }

    /**
     * Called when the login configuration query has returned.
     * This method checks the response data and passes it to the callback.
     * @param response An optional NgpLoginConfigurationQuery.Data object containing the login configuration data.
     */
    private fun onLoginConfigLoaded(response: NgpLoginConfigurationQuery.Data?) {
        // Checked in the order data, acquisitionLoginConfiguration, countries. The first missing
        // one ends with INVALID_RESPONSE, which goes to the callback only, without the failure
        // event.
        if (response == null) {
            Log.error("nf_loginConfig", "NgpLoginConfigurationResponse is missing data")

            callback.onFailure(CommonStatus.INVALID_RESPONSE)
            return
        }

        if (response.ngpLoginConfiguration == null) {
            Log.error("nf_loginConfig", "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration")

            callback.onFailure(CommonStatus.INVALID_RESPONSE)
            return
        }

        Log.debug("nf_loginConfig", "NgpLoginConfigurationResponse acquisitionLoginConfiguration=" + response.ngpLoginConfiguration)

        if (response.countries == null) {
            Log.error("nf_loginConfig", "NgpLoginConfigurationResponse are missing in countries")

            callback.onFailure(CommonStatus.INVALID_RESPONSE)
            return
        }

        // Reached only when acquisitionLoginConfiguration and countries are both non-null.
        callback.onSuccess(response)
    }

    private fun onLoginConfigFailed(status: Status) {
        Log.error("nf_loginConfig", "NgpSSOLoginRequest: onFailure " + status)

        // The event carries the code name first and its numeric value second, always with
        // AuthType.password.
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null
                ),
                AuthType.password
            )
        )
        callback.onFailure(status)
    }

    companion object
}
