/*
 * Fetches the login configuration over GraphQL on a background coroutine and reports the result to
 * the listener through either onConfigLoaded or onFailure. start launches the query, and
 * handleConfig checks the returned data. Any exception along the way is logged, sent as a
 * SignedInFailedWithErrors event and turned into a failure status. The callbacks therefore run on
 * an IO dispatcher thread, not on the caller's thread.
 */
package app.gaming.profile

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginConfigCallback
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import app.graphql2.LoginConfigRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

class LoginConfigHandler(
    context: Context,
    private val repository: GraphQLRepository,
    listener: LoginConfigCallback
) {

    private val listener: LoginCallback = listener

    fun start() {
        // fire and forget -- we get the callback
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res = LoginConfigRequest()
                val resp = repository.query(res)
                handleConfig(resp.data as NgpLoginConfigurationQuery.Data?)
            } catch (ex: Exception) {
                Log.warnError(logTag, errorPrefix + ex.localizedMessage)
                // ApolloNetworkException becomes NETWORK_ERROR; every other exception becomes
                // LOGIN_CONFIG_ERROR.
                val err: Status = StatusError(
                    if (ex is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.LOGIN_CONFIG_ERROR
                )
                Log.warnError(logTag, statusPrefix + err)
                Logger.logEvent(
                    SignedInFailedWithErrors(
                        ErrorDetails(
                            err.getStatusCode().value.toString(),
                            err.getStatusCode().name,
                            null,
                            null,
                            null
                        ),
                        AuthType.password
                    )
                )
                listener.onFailure(err)
            }
        }
    }

    private fun handleConfig(data: NgpLoginConfigurationQuery.Data?) {
        // Missing data and a missing loginConfiguration are treated alike, and both are reported
        // as LOGIN_CONFIG_MISSING.
        if (data == null || data.loginConfiguration == null) {
            Log.warnError(StringDecoder.decode(""), StringDecoder.decode(""))
            listener.onFailure(StatusConstants.LOGIN_CONFIG_MISSING)
            return
        }
        Log.info(StringDecoder.decode(""), StringDecoder.decode("") + data.loginConfiguration)
        // A loginConfiguration alone is not enough: the listener receives the data only when
        // authConfiguration is also present.
        if (data.authConfiguration != null) {
            listener.onConfigLoaded(data)
        } else {
            Log.warnError(StringDecoder.decode(""), StringDecoder.decode(""))
            listener.onFailure(StatusConstants.LOGIN_CONFIG_MISSING)
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0

        private lateinit var statusPrefix: String
        private lateinit var errorPrefix: String
        private lateinit var logTag: String

        init {
            initStrings()
        }

        /**
         * Runs from the companion init, so the tag and prefixes used in start's catch block are
         * set before any instance exists.
         */
        private fun initStrings() {
            statusPrefix = StringDecoder.decode("")
            errorPrefix = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
        }
    }
}
