/*
 * Sends a SystemMetrics GraphQL mutation through the user agent's repository and turns the reply
 * into a GameCompositeMetrics outcome. checkAccess runs the call on the IO dispatcher. It hands
 * the returned metrics and a request id taken from the response to buildResult, which picks fields
 * according to the payload's type name. An Apollo failure becomes a forced-logout Result when any
 * returned error is marked UNAUTHENTICATED, and a Failure carrying a status code otherwise.
 */
package com.netflix.mediaclient.service.user.c.e

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.social.DateParser
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppConstants
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.CompositeMetrics as GameCompositeMetrics
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.NetworkStatusMapper
import com.netflix.nfgsdk.internal.graphql.data.SystemMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.BatchKinds
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorKinds
import com.netflix.nfgsdk.internal.graphql.data.type.PayloadKinds
import com.netflix.nfgsdk.internal.graphql.data.type.ValidityKinds
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * metricName goes to every mutate call, while deviceId and deviceType are used only to build
 * systemMetrics below.
 */
class CompositeMetrics(private val userAgent: UserAgent, private val metricName: String, deviceId: String, deviceType: String?) {
    companion object

    // Builds the result from the GraphQL type name of the returned payload.
    private fun buildResult(compositeMetrics: SystemMetrics.Metrics, id: String?): GameCompositeMetrics {
        // Every field stays null and status stays the default unless a branch sets it, so an
        // unmatched name gives all nulls with the fallback status.
        var text: String? = null
        var url: String? = null
        var link: GameCompositeMetrics.Result.Link? = null
        var info: GameCompositeMetrics.Result.Info? = null
        var status: Status = AppConstants.defaultStatus
        val name: String? = compositeMetrics.name()
        var score: Double? = null
        if (name == ValidityKinds.Valid.value().name) {
            text = compositeMetrics.validity()?.latest()?.text()
            score = compositeMetrics.validity()?.score()
            val detail = compositeMetrics.validity()?.payload()

            if (detail != null) {
                val kind = detail.kind()
                // An Item payload fills only url, a Collector payload fills only link, and any
                // other kind leaves both null.
                if (kind == PayloadKinds.Item.value().name) {
                    url = detail.detail()?.value()
                } else if (kind == BatchKinds.Collector.kind().name) {
                    val url2: String? = detail.builder()?.loader()?.url()

                    val label2: String? = detail.builder()?.sub()?.label()
                    link = GameCompositeMetrics.Result.Link(url2, label2)
                }
            }
        } else if (name == ErrorKinds.Moderation.kind().name) {
            // A Moderation result needs error() to be present, because otherwise the !! throws
            // NullPointerException, which checkAccess does not catch since it catches only
            // ApolloException.
            val metric = compositeMetrics.error()!!
            val moderation = metric.detail()?.moderation()
            // The checks run in the order ban, suspension, warning, so a payload carrying both a
            // ban and a warning yields Ban.
            val message: ModerationMessage? =
                if (moderation == null) {
                    null
                } else if (moderation.ban() != null) {
                    ModerationMessage.Ban()
                } else if (moderation.suspension() != null) {
                    // A time that is not a String counts as absent and gives Suspend(null). A
                    // String is parsed by DateParser and passed to the Date constructor.
                    val time = moderation.suspension()?.time() as? String
                    ModerationMessage.Suspend(time?.let { Date(DateParser.parse(it)) })
                } else if (moderation.warning() != null) {
                    ModerationMessage.Warning(moderation.warning()!!.text())
                } else {
                    null
                }
            info = GameCompositeMetrics.Result.Info(metric.header().text(), metric.footer()?.link(), message)
        } else {
            status = AppConstants.fallbackStatus
        }
        return GameCompositeMetrics.Result(status, id, text, url, link, info, score)
    }

    /**
     * This is built once per instance, so the game play session id is read at construction and
     * reused by every call.
     */
    val systemMetrics = SystemMetrics(deviceId, deviceType, NetflixPlatformProvider.getGamePlaySessionId())

    suspend fun checkAccess(): GameCompositeMetrics {
        return withContext(Dispatchers.IO) {
            // It is declared outside try so that the catch block can still read the errors and
            // request id of a response that arrived but failed the data check.
            var apolloResponse: ApolloResponse<SystemMetrics.Data>? = null
            try {
                apolloResponse = userAgent.getGraphQLRepository().mutate(systemMetrics, metricName = metricName)
                // dataAssertNoErrors throws when the response has errors or no data, and a null
                // metrics field is turned into DefaultApolloException so that it reaches the same
                // catch.
                val data = apolloResponse.dataAssertNoErrors.metrics() ?:
                throw DefaultApolloException()
                val metrics = buildResult(data, com.netflix.nfgsdk.internal.graphql.impl.CompositeMetrics.getRequestId(apolloResponse))
                metrics
            } catch (e: ApolloException) {
                var response = StatusCode.INTERNAL_ERROR
                Log.d("nf_gameAccess", "ApolloException " + e.localizedMessage + " cause: " + e.cause)
                // If mutate itself threw, apolloResponse is null and this loop runs over an empty
                // list.
                for (error in apolloResponse?.errors ?: emptyList()) {
                    // The first UNAUTHENTICATED error returns a forced-logout Result straight out
                    // of withContext, ahead of any network mapping.
                    if (error.extensions?.get("errorType") == "UNAUTHENTICATED") {
                        val status = NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
                        val id = apolloResponse?.let { com.netflix.nfgsdk.internal.graphql.impl.CompositeMetrics.getRequestId(it) }
                        val res = GameCompositeMetrics.Result(status, id, null, null, null)
                        return@withContext res
                    }
                }

                // Only network exceptions get a mapped status code, and every other
                // ApolloException keeps INTERNAL_ERROR.
                if (e is ApolloNetworkException) {
                    response = NetworkStatusMapper.toStatusCode(e)
                }
                val key = "nf_gameAccess"
                Log.i(key, "NgpCheckAccessRequest status: $response")
                val status = NetflixStatus(response)
                val id = apolloResponse?.let { com.netflix.nfgsdk.internal.graphql.impl.CompositeMetrics.getRequestId(it) }
                // The id is null when no response was received.
                GameCompositeMetrics.Failure(status, id)
            }
        }
    }
}
