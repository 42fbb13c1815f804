/*
 * Fetches the current player's environment over GraphQL and caches it in memory until a logout or
 * a profile change clears it. getEnvironment returns the cached value when one is present.
 * Otherwise it takes a mutex, checks the cache again and runs fetchEnvironment, so concurrent
 * callers run at most one query at a time. Failures come back as NetflixResult errors with
 * negative codes, except coroutine cancellation, which is rethrown.
 */
package com.netflix.games.development.environment

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.development.environment.service.EnvironmentService
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEnvironmentQuery
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EnvironmentServiceImpl(
    private val userAgent: UserAgent
) : EnvironmentService {
    companion object : TaggedLogger("EnvironmentServiceImpl")

    private val mutex = Mutex()

    /**
     * An atomic reference lets the listener clear the cache without taking the mutex.
     */
    private val cachedEnvironment = AtomicReference<Environment?>(null)

    private val statusListener = object : UserStatusListenerAdapter() {
        override fun onLogout(reason: UserAgent.LogoutReason?) {
            cachedEnvironment.set(null)
        }

        override fun onProfileChange(isProfileChanged: Boolean) {
            if (isProfileChanged) {
                cachedEnvironment.set(null)
            }
        }
    }

    /**
     * The listener is registered during construction, so logout and profile changes reset the
     * cache before the first fetch.
     */
    init {
        userAgent.addListener(statusListener)
    }

    override suspend fun getEnvironment(): NetflixResult<Environment> {
        cachedEnvironment.get()?.let { return NetflixResult.withData(it) }

        return mutex.withLock {
            // This second check inside the lock lets a caller that waited reuse a value stored by
            // the caller ahead of it instead of querying again.
            cachedEnvironment.get()?.let { return NetflixResult.withData(it) }
            fetchEnvironment()
        }
    }

    private suspend fun fetchEnvironment(): NetflixResult<Environment> {
        // A logged-out user gets code -3 without any query, and any stale cached value is cleared.
        if (!userAgent.isUserLoggedIn) {
            cachedEnvironment.set(null)
            return NetflixResult.withError(
                -3,
                "User is not logged in"
            )
        }

        val response = try {
            userAgent.graphQLRepository.query(CurrentPlayerEnvironmentQuery())
        } catch (e: ApolloException) {
            return apolloFailure(e, response = null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return NetflixResult.withError(-1, e.message)
        }

        // Failures while reading the data map the same way. Here the response is passed along so
        // its GraphQL errors can be inspected.
        return try {
            processResponse(response)
        } catch (e: ApolloException) {
            apolloFailure(e, response)
        } catch (e: Exception) {
            NetflixResult.withError(-1, e.message)
        }
    }

    private fun processResponse(response: ApolloResponse<CurrentPlayerEnvironmentQuery.Data>): NetflixResult<Environment> {
        // A missing ngpCurrentPlayer uses the response's error code, falling back to -3.
        val environmentData = response.data?.ngpCurrentPlayer
            ?: return NetflixResult.withError(
                response.errorCode() ?: -3,
                "ngpCurrentPlayer was null (hasErrors=${response.hasErrors()})"
            )

        val environmentDetails = environmentData.environment
        val environment = Environment(
            environmentData.testPlayer,
            environmentDetails.environmentId,
            environmentDetails.environmentName,
            environmentDetails.productionEnvironment
        )

        // Only a successful parse fills the cache, so error results are never cached.
        cachedEnvironment.set(environment)
        return NetflixResult.withData(environment)
    }

    private fun apolloFailure(
        e: ApolloException,
        response: ApolloResponse<*>?
    ): NetflixResult<Environment> {
        // This is true when any GraphQL error carries the extension errorType UNAVAILABLE. A null
        // response or a null error list gives false.
        val isServerUnavailable = response?.errors?.any {
            it.extensions?.get("errorType") == "UNAVAILABLE"
        } == true

        // A network exception yields -7 even if the server reported UNAVAILABLE. A server report
        // of UNAVAILABLE otherwise yields -8, and anything else yields -1.
        val errorCode = when {
            e is ApolloNetworkException -> -7
            isServerUnavailable -> -8
            else -> -1
        }

        return NetflixResult.withError(errorCode, e.message)
    }
}
