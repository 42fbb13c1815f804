package com.netflix.fcm

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.PushCredentialsRequestedStatus
import com.netflix.cl.model.event.discrete.PushCredentialsRequested
import com.netflix.fcm.remote.RemoteCredentialsFetcher
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.CredentialsResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Repository that is responsible for providing push notification credentials.
 * It has internal logic which will first lookup the credentials stored on the device
 * and if not found it will fetch from the server.
 *
 * @property context - The context used for local storage.
 * @property source - The GraphQL client to fetch remote credentials.
 * @property logger - The logger to record events and errors.
 */
internal class NotificationCredentialsRepo(
    private val context: Context,
    private val source: GraphQLRepository,
    private val logger: ClLogger,
) {

    suspend fun getCredentials(): FirebaseCredentials? = coroutineScope {
        // First get the credentials from local store.
        var res: CredentialsResult<FirebaseCredentials> = CredentialsResult.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found",
        )

        // Both loads start together, so the network fetch runs even when stored credentials exist
        // and refreshes storage for the next call. coroutineScope does not return until
        // fetchAndStore has finished as well.
        val deferredLocal = async { loadLocal() }
        val deferredRemote = async { fetchAndStore() }

        Log.d(TAG, "Awaiting credentials from local storage.")
        // Local storage wins whenever it holds a value. The remote result is awaited only as a
        // fallback.
        res = deferredLocal.await()
        if (res.value != null) {
            Log.d(TAG, "Using notification credentials from local storage.")
            logger.logEvent(PushCredentialsRequested(null, PushCredentialsRequestedStatus.local))
        } else {
            // Get the credentials from remote (dependent on network).
            Log.d(TAG, "Awaiting credentials from server")
            res = deferredRemote.await()
            if (res.value != null) {
                Log.d(TAG, "Using notification credentials from server.")
                logger.logEvent(PushCredentialsRequested(null, PushCredentialsRequestedStatus.remote))
            }
        }

        val value = res.value
        if (value != null) {
            Log.d(TAG, "Returning notification credentials.")
            return@coroutineScope value
        } else if (res.status.isError) {
            val status = res.status
            Log.e(TAG, "Get notification credentials error $status")
            val err = ErrorDetails(status.message, status.statusCode.name, false, null, null)
            logger.logEvent(PushCredentialsRequested(err, PushCredentialsRequestedStatus.notFound))
        }

        return@coroutineScope null
    }


    private fun loadLocal(): CredentialsResult<FirebaseCredentials> {
        try {
            val json = PreferenceUtils.getString(context, conf, null)
            // An empty stored string counts the same as an absent one.
            if (json != null && json.isNotEmpty()) {
                val value = GsonProvider.gson().fromJson(json, FirebaseCredentials::class.java)
                return CredentialsResult.success(value)
            }
        } catch (e: Exception) {
            // Unreadable stored credentials are treated as missing.
        }
        return CredentialsResult.failure(
            StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
            "Firebase credentials not found in local storage",
        )
    }

    /**
     * Only a successful value is written. A failed fetch leaves any previously stored credentials
     * untouched.
     */
    private suspend fun fetchAndStore(): CredentialsResult<FirebaseCredentials> {
        val result = RemoteCredentialsFetcher(source).fetch()
        result.value?.let { value ->
            val json = GsonProvider.gson().toJson(value)
            PreferenceUtils.putString(context, conf, json)
            Log.d(TAG, "Saved notification credentials to local storage.")
        }
        return result
    }

    companion object {
        private const val TAG = "nf_NotificationCredentialsRepo"
        /**
         * Preference key shared by reads and writes. Changing it orphans the credentials already
         * stored.
         */
        private const val conf = "notifications_config_v2"
    }
}
