/*
 * Creates deep link URLs and fetches the context behind received deep link URLs, reporting each
 * step to an internal service. Both suspend calls tag their reports with one random id per call
 * and time them from call start. They wait for the player's access state to reach PLAYER_ACCESS_OK
 * before doing the network work, and fail with an error if it does not arrive in time. The
 * repository and access state source are shared, lazily built fields. The deprecated handler only
 * forwards a query fragment to the internal service.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.GamesResult
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.b.DeepLinkLogger
import com.netflix.games.b.DeepLinkMetrics
import com.netflix.games.internal.Timing
import com.netflix.games.messaging.a.DeepLinksService
import com.netflix.games.messaging.a.DeepLinksService.DeepLinkError
import com.netflix.games.messaging.deeplinks.b.DeepLinkContextFetcher
import com.netflix.games.messaging.deeplinks.b.DeepLinkUrlCreator
import com.netflix.games.messaging.deeplinks.e.DeepLinkRepository
import com.netflix.games.messaging.deeplinks.e.DeepLinkRepositoryImpl
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.games.player.access.AccessState
import com.netflix.games.player.access.AccessStateSource
import com.netflix.games.player.access.AccessStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.Base64
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout

class DeepLinksServiceImpl(

    private val service: InternalDeepLinksService = DefaultDeepLinksService(),
    override val metrics: DeepLinkMetrics,
    override val tag: String = "DeepLinksServiceImpl",

    private val userAgent: UserAgent

) : DeepLinkLogger, DeepLinksService {

    /**
     * Get a reference to a repository for gathering information for deep link functionality.
     */
    private val repository: DeepLinkRepository by lazy { DeepLinkRepositoryImpl(userAgent.graphQLRepository) }

    /**
     * Resolved on first use rather than at construction, and the cast requires the access API to
     * be an AccessApiImpl at that point.
     */
    private val accessStateSource: AccessStateSource by lazy {
        (NetflixGames.instance.accessApi as AccessApiImpl).stateSource
    }

    @Deprecated(
        "Replace with createDeepLink and getDeepLinkContext.",
        ReplaceWith("createDeepLinkContext"),
    )
    override fun handleDeepLinkReceived(url: String, processedByGame: Boolean): GamesResult<DeepLinkError, Unit> {
        logCall("handleDeepLinkReceived(deepLinkURL=$url, processedByGame=$processedByGame)")
        // Empty or whitespace-only input fails at once, and the internal service is never called.
        return if (url.isBlank()) {
            GamesResult.Failure(DeepLinkError.Blank(given = url))
        } else {
            try {
                val queryStringToAppendBuilder = StringBuilder().apply {

                    append(if (!url.contains("?")) '?' else '&')

                    append("processedByGame=")
                    append(processedByGame.toString())
                }
                service.appendQuery(queryStringToAppendBuilder.toString())
                GamesResult.Success(Unit)
            } catch (thrown: Throwable) {
                GamesResult.Failure(DeepLinkError.Thrown(thrown = thrown))
            }
        }
    }

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL?> {
        logCall("createDeepLink(config=$config)")

        return with(Timing.clock) {

            val start = now()

            // This id links the stored config and the later recorded URL for this one call.
            val tempId = UUID.randomUUID().toString()

            // The config is stored before waiting for access, so it is recorded even when the wait
            // times out.
            service.storeConfig(config, tempId)

            return withProfileTimeout {

                // The salt is the payload Base64-encoded, or null when the config has no payload.
                DeepLinkUrlCreator(
                    userAgent,
                    repository,
                ).createUrl(
                    randomSalt = config.payload?.let { Base64.getEncoder().encodeToString(it) }

                )
                    .also {

                        // This runs only if the access wait succeeded, and the timing includes
                        // that wait. It records the URL, which may be null, together with the
                        // result's error code.
                        service.recordUrl(
                            deepLinkUrl = it.value,

                            timing = now().minus(start),

                            errorCode = it.errorCode,

                            deepLinkId = tempId,
                        )
                    }
                    .value
            }
        }
    }

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext?> {
        logCall("getDeepLinkContext(url=$url)")

        return with(Timing.clock) {

            val start = now()

            val tempId = UUID.randomUUID().toString()

            // This suspends until the source emits a state. Readiness is sampled once for the
            // lookup record, before any waiting.
            val initialAccessState = accessStateSource.states.first()
            service.recordLookup(
                deepLinkUrl = url,
                isReady = isPlayerReady(initialAccessState),
                deepLinkId = tempId,
            )

            return withProfileTimeout {
                DeepLinkContextFetcher(
                    userAgent,
                    repository,
                ).fetchContext(url = url)
                    .also {
                        // The elapsed time covers the initial state read, the access wait and the
                        // fetch.
                        service.recordContext(
                            deepLinkContext = it.value,

                            timing = now().minus(start),

                            errorCode = it.errorCode,

                            deepLinkId = tempId,
                        )
                    }
                    .value
            }
        }
    }

    /**
     * Waits until the player has access before running [action]; gives up with an error after the timeout.
     */
    suspend fun <T> withProfileTimeout(action: suspend () -> NetflixResult<T>): NetflixResult<T> {
        // The timeout sits after the filter, so it bounds the wait for a ready state, not for any
        // state. The first() call stops collecting after the first ready state.
        try {
            accessStateSource.states
                .filter { isPlayerReady(it) }
                .timeout(deepLinkTimeout)
                .first()
        } catch (e: TimeoutCancellationException) {
            Log.error(
                "DeepLinksServiceImpl",
                e,
                "Timed out after $deepLinkTimeout waiting for profile selection to perform deep link task. " +
                        "userState=${userAgent.userState}",
            )
            // On timeout the action is never invoked, so the caller's record call is skipped as
            // well.
            return NetflixResult.withError(
                -3,
                "Timed out waiting $deepLinkTimeout for profile selection before deep link task.",
            )
        }
        return action()
    }

    /**
     * Every status other than PLAYER_ACCESS_OK counts as not ready.
     */
    private fun isPlayerReady(accessState: AccessState): Boolean =
        with(accessState) {
            status == AccessStatus.PLAYER_ACCESS_OK
        }

    companion object {
        /**
         * This is the longest time withProfileTimeout waits for a ready access state.
         */
        private val deepLinkTimeout = 90.minutes
    }
}
