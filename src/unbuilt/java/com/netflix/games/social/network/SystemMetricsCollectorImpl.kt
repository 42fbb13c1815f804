/*
 * Serves the player and metrics lookups of SocialPlayerApi by handing each call to a one-shot
 * request object built around a shared Repository. setRepository must run first. Until it does,
 * every lookup returns error -2 without building a request. Each method checks the repository,
 * builds the matching request from its arguments and returns that request's perform() result
 * unchanged.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.nfgsdk.internal.graphql.data.SocialEntriesQuery
import com.netflix.nfgsdk.internal.graphql.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemMetricsCollectorImpl : SocialPlayerApi {

    /**
     * Null until setRepository is called; every lookup reads it before doing any work.
     */
    private var repository: Repository? = null

    override fun setRepository(repository: Repository) {
        // Keeps the first repository given and ignores later calls, so the instance cannot be
        // rebound to another repository.
        if (this.repository == null) {
            this.repository = repository
        }
    }

    override suspend fun fetchMetricsForPlayer(
        currentProfileUcid: String?,
        ucid: String?,
        handle: String?,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        // Error -2 with no message means no repository was set; the same guard opens each method
        // below.
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchMetricsForPlayerRequest(repo, currentProfileUcid, ucid, handle).perform()
    }

    override suspend fun fetchMetricsByUcid(ucid: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchMetricsByUcidRequest(repo, ucid).perform()
    }

    override suspend fun fetchMetricsByHandle(handle: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchMetricsByHandleRequest(repo, handle).perform()
    }

    override suspend fun fetchMetricsByProfile(currentProfileUcid: String?): NetflixResult<List<SocialPlayerServerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchMetricsByProfileRequest(repo, currentProfileUcid).perform()
    }

    override suspend fun fetchMetricsByRelationship(
        ucid: String?,
        handle: String?,
    ): NetflixResult<List<SocialPlayerServerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchMetricsByRelationshipRequest(repo, ucid, handle).perform()
    }

    override suspend fun collectPlayer(ucid: String?, handle: String?): NetflixResult<SocialPlayerServerEntry> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        // The request is built on the caller's context; only its perform call is switched to the
        // IO dispatcher, and no other method here does this.
        val request = CollectPlayerRequest(repo, ucid, handle)
        // Runs the request on the IO dispatcher
        return withContext(Dispatchers.IO) { request.perform() }
    }

    override suspend fun fetchLatestPlayer(ucid: String?, handle: String?): NetflixResult<SocialPlayerServerEntry> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchLatestPlayerRequest(repo, ucid, handle).perform()
    }

    /**
     * Returns the raw query entries rather than SocialPlayerServerEntry values.
     */
    override suspend fun fetchAll(): NetflixResult<List<SocialEntriesQuery.Entry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return FetchAllRequest(repo).perform()
    }

    override suspend fun fetchPlayerEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        // A null entries list is passed to the request as it is, with no check here.
        return FetchPlayerEntriesRequest(repo, entries).perform()
    }

    override suspend fun refreshPlayerEntries(entries: List<SocialPlayerEntry>?): NetflixResult<List<SocialPlayerEntry>> {
        val repo = repository ?: return NetflixResult.withError(-2, null)
        return RefreshPlayerEntriesRequest(repo, entries).perform()
    }
}
