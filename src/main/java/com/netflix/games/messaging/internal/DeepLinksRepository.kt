package com.netflix.games.messaging.internal

import com.netflix.games.NetflixResult
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinkEventLogger
import com.netflix.games.messaging.deeplinks.DeepLinkMetricsReporter
import com.netflix.games.messaging.deeplinks.data.DeepLinksDataSource
import com.netflix.games.messaging.deeplinks.data.GraphQlDeepLinksDataSource
import com.netflix.games.messaging.deeplinks.usecase.DeepLinkContextFetcher
import com.netflix.games.messaging.deeplinks.usecase.DeepLinkUrlGenerator
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.net.URL
import java.util.Base64
import java.util.UUID

/**
 * What DeepLinksClientImpl asks of the backend, for the signed-in player: links are generated and
 * read through the GraphQL repository (read on each call, after the user agent: -2 without one), and a
 * link the game received is logged as the session's deep-link context.
 */
internal class DeepLinksRepository(
    private val userAgent: suspend () -> UserAgent?,
    private val repository: () -> GraphQLRepository?,
    private val events: DeepLinkEventLogger = DeepLinkMetricsReporter(),
) : DeepLinkService {
    private fun dataSource(): DeepLinksDataSource? = repository()?.let { GraphQlDeepLinksDataSource(it) }

    /** Logged as a start and an end event (with the request's duration) for the current profile. */
    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> {
        val agent = userAgent() ?: return notInitialized()
        val source = dataSource() ?: return notInitialized()
        val payload = config.payload?.let { Base64.getEncoder().encodeToString(it) } ?: ""
        val cuid = agent.getCurrentProfileGuid()
        val start = System.currentTimeMillis()
        events.logCreateDeepLinkStarted(config, cuid.orEmpty())
        return DeepLinkUrlGenerator(agent, source).generate(payload).result.also {
            events.logCreateDeepLinkEnded(it, System.currentTimeMillis() - start, cuid, UUID.randomUUID().toString())
        }
    }

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> {
        val agent = userAgent() ?: return notInitialized()
        val source = dataSource() ?: return notInitialized()
        val cuid = agent.getCurrentProfileGuid()
        val requestId = UUID.randomUUID().toString()
        val start = System.currentTimeMillis()
        events.logGetDeepLinkContextStarted(cuid.orEmpty(), false, requestId)
        return DeepLinkContextFetcher(agent, source).fetch(url).result.also {
            events.logGetDeepLinkContextEnded(it, System.currentTimeMillis() - start, cuid, requestId)
        }
    }

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    override fun resolveDeepLink(url: String, consume: Boolean): Any? = processDeepLink(url, consume)

    /** Adds the link, marked with whether the game processed it, to the session's logging context. */
    fun processDeepLink(url: String, processedByGame: Boolean): NetflixResult<Unit> {
        if (url.isBlank()) return NetflixResult.withError(-1, "Blank deep link url")
        val separator = if (url.contains("?")) "&" else "?"
        @Suppress("DEPRECATION")
        events.addDeepLinkInputContext("$url${separator}processedByGame=$processedByGame")
        return NetflixResult.withData(Unit)
    }

    private fun <T> notInitialized(): NetflixResult<T> = NetflixResult.withError(-2, "platform not initialized")
}
