/*
 * Each public method picks the previous-occurrence or current query by option and hands it to
 * fetch with an error callback and a data handler. fetch resolves the repository, runs the query
 * on scope and sorts out transport and GraphQL failures. The data handlers map the leaderboard's
 * __typename through leaderboardStatus and wrap payloads in the Info, Entry and Page adapters.
 * Callbacks run on the scope's thread (IO by default). The exceptions are a missing repository and
 * the unsupported previous-occurrence BEFORE case, which answer at once on the caller's thread.
 * Every result's third field is null.
 */
package com.netflix.games.impl.leaderboards

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardInfoPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardCurrentPlayerEntryPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesBackwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardMoreEntriesForwardQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardPlayerCenteredEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The LeaderboardSource behind LeaderboardsClientImpl: each call runs one leaderboard GraphQL
 * operation on the signed-in user's repository and maps the outcome's typename to a ResultCode.
 * With no repository yet (platform not up) every call answers ERROR_PLATFORM_NOT_INITIALIZED.
 */
internal class LeaderboardRemoteSource(
    private val repository: () -> GraphQLRepository?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : LeaderboardSource {

    /**
     * The info is built only when the server returns a name, and a missing entry count becomes 0.
     * For example, typename NGPLeaderboard with a name but no totalPlayerEntries gives an info
     * with 0 entries and OK.
     */
    override fun getInfo(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardSource.InfoCallback) {
        val onError: (ResultCode) -> Unit = { callback.onResult(LeaderboardSource.InfoResult(null, it, null)) }
        // A leaderboard typename with no name still reports OK, but with null info. An error
        // typename carries no name, so its info is null and its status comes from the typename.
        val onInfo = { typename: String?, name: String?, entries: Int? ->
            callback.onResult(LeaderboardSource.InfoResult(name?.let { Info(it, entries ?: 0) }, leaderboardStatus(typename), null))
        }
        // PREVIOUS reads the ngpLeaderboard_previousOccurrence field. Any other option reads the
        // current ngpLeaderboard.
        if (option == LeaderboardOption.PREVIOUS) {
            fetch(LeaderboardInfoPrevOccurrenceQuery(leaderboardId), onError) { data ->
                val leaderboard = data.ngpLeaderboard_previousOccurrence
                onInfo(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.name, leaderboard?.onNGPLeaderboard?.totalPlayerEntries)
            }
        } else {
            fetch(LeaderboardInfoQuery(leaderboardId), onError) { data ->
                val leaderboard = data.ngpLeaderboard
                onInfo(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.name, leaderboard?.onNGPLeaderboard?.totalPlayerEntries)
            }
        }
    }

    /**
     * count is passed straight into the query with no local bounds check.
     */
    override fun getTopEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardSource.EntriesCallback) {
        if (option == LeaderboardOption.PREVIOUS) {
            fetch(LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardId, count), entriesError(callback)) { data ->
                val leaderboard = data.ngpLeaderboard_previousOccurrence
                callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries))
            }
        } else {
            fetch(LeaderboardTopEntriesQuery(leaderboardId, count), entriesError(callback)) { data ->
                val leaderboard = data.ngpLeaderboard
                callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries))
            }
        }
    }

    /**
     * AFTER reads the count entries following the cursor, BEFORE the count entries ahead of it.
     * The previous occurrence has only the forward operation, so BEFORE on it answers
     * ERROR_UNKNOWN.
     */
    override fun getMoreEntries(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: LeaderboardSource.EntriesCallback
    ) {
        // Branch order matters here. The PREVIOUS-and-AFTER case must come before the bare
        // PREVIOUS case, or previous-occurrence forward paging would always fail.
        when {
            option == LeaderboardOption.PREVIOUS && direction == FetchDirection.AFTER ->
                fetch(LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardId, count, cursor), entriesError(callback)) { data ->
                    val leaderboard = data.ngpLeaderboard_previousOccurrence
                    callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries))
                }
            // No request is made, and the error reaches the callback synchronously on the caller's
            // thread.
            option == LeaderboardOption.PREVIOUS -> entriesError(callback)(ResultCode.ERROR_UNKNOWN)
            // Only the current occurrence gets here. AFTER uses the forward query, and every other
            // direction uses the backward one.
            direction == FetchDirection.AFTER ->
                fetch(LeaderboardMoreEntriesForwardQuery(leaderboardId, count, cursor), entriesError(callback)) { data ->
                    val leaderboard = data.ngpLeaderboard
                    callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries))
                }
            else ->
                fetch(LeaderboardMoreEntriesBackwardQuery(leaderboardId, count, cursor), entriesError(callback)) { data ->
                    val leaderboard = data.ngpLeaderboard
                    callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries))
                }
        }
    }

    override fun getPlayerCentricEntries(leaderboardId: String, count: Int, option: LeaderboardOption, callback: LeaderboardSource.EntriesCallback) {
        if (option == LeaderboardOption.PREVIOUS) {
            fetch(LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(leaderboardId, count), entriesError(callback)) { data ->
                val leaderboard = data.ngpLeaderboard_previousOccurrence
                callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries))
            }
        } else {
            fetch(LeaderboardPlayerCenteredEntriesQuery(leaderboardId, count), entriesError(callback)) { data ->
                val leaderboard = data.ngpLeaderboard
                callback.onResult(page(leaderboard?.__typename, leaderboard?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries))
            }
        }
    }

    override fun getPlayerEntry(leaderboardId: String, option: LeaderboardOption, callback: LeaderboardSource.EntryCallback) {
        val onError: (ResultCode) -> Unit = { callback.onResult(LeaderboardSource.EntryResult(null, it, null)) }
        val onEntry = { typename: String?, entryTypename: String?, entry: LeaderboardEntry? ->
            var status = leaderboardStatus(typename)
            // The leaderboard exists but the player has no entry on it yet.
            if (status == ResultCode.OK && entry == null) {
                // For example, typename NGPLeaderboard with no entry and entry typename
                // NGPLeaderboard_EntryNotFoundError gives ERROR_ENTRY_NOT_FOUND. Any other entry
                // typename gives ERROR_UNKNOWN. A non-OK leaderboard status is kept as it is.
                status = if (entryTypename == ENTRY_NOT_FOUND) ResultCode.ERROR_ENTRY_NOT_FOUND else ResultCode.ERROR_UNKNOWN
            }
            callback.onResult(LeaderboardSource.EntryResult(entry?.let { Entry(it) }, status, null))
        }
        if (option == LeaderboardOption.PREVIOUS) {
            fetch(LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardId), onError) { data ->
                val leaderboard = data.ngpLeaderboard_previousOccurrence
                // currentPlayerEntry carries its own __typename. That typename is what tells "no
                // entry yet" apart from other missing-entry cases.
                val entry = leaderboard?.onNGPLeaderboard?.currentPlayerEntry
                onEntry(leaderboard?.__typename, entry?.__typename, entry?.leaderboardEntry)
            }
        } else {
            fetch(LeaderboardCurrentPlayerEntryQuery(leaderboardId), onError) { data ->
                val leaderboard = data.ngpLeaderboard
                val entry = leaderboard?.onNGPLeaderboard?.currentPlayerEntry
                onEntry(leaderboard?.__typename, entry?.__typename, entry?.leaderboardEntry)
            }
        }
    }

    /**
     * This builds the shared failure answer for the entry-list methods: no page, just the code.
     */
    private fun entriesError(callback: LeaderboardSource.EntriesCallback): (ResultCode) -> Unit =
        { callback.onResult(LeaderboardSource.EntriesResult(null, it, null)) }

    /**
     * Runs [query] on the repository off the caller's thread. A transport failure answers
     * ERROR_NETWORK, a response with GraphQL errors or no data ERROR_INTERNAL.
     */
    private fun <D : Query.Data> fetch(query: Query<D>, onError: (ResultCode) -> Unit, onData: (D) -> Unit) {
        // The repository lambda is called on every request, so a repository that appears later is
        // picked up. When it is null, onError runs synchronously and no coroutine starts.
        val graphQL = repository() ?: return onError(ResultCode.ERROR_PLATFORM_NOT_INITIALIZED)
        scope.launch {
            val response: ApolloResponse<D> = try {
                graphQL.execute(query)
            } catch (e: ApolloNetworkException) {
                return@launch onError(ResultCode.ERROR_NETWORK)
            } catch (e: IOException) {
                return@launch onError(ResultCode.ERROR_NETWORK)
            }
            val data = response.data
            when {
                // The exception is tested before the data, because a network failure usually comes
                // with no data. Testing data first would report it as ERROR_INTERNAL instead of
                // ERROR_NETWORK.
                response.exception is ApolloNetworkException -> onError(ResultCode.ERROR_NETWORK)
                // A response that has data but also GraphQL errors is rejected as a whole, so
                // partial data never reaches onData.
                data == null || response.hasErrors() -> {
                    // This logs the GraphQL errors list, or the response's exception when there is
                    // no errors list.
                    Log.e(TAG, "${query.name()} failed: ${response.errors ?: response.exception}")
                    onError(ResultCode.ERROR_INTERNAL)
                }
                else -> onData(data)
            }
        }
    }

    /**
     * For example, an OK typename with null entries gives ERROR_UNKNOWN. An error typename such as
     * NGPLeaderboard_NotFoundError passes its own code through with a null page, whatever the
     * entries hold.
     */
    private fun page(typename: String?, entries: LeaderboardEntries?): LeaderboardSource.EntriesResult {
        val status = leaderboardStatus(typename)
        if (status != ResultCode.OK || entries == null) {
            return LeaderboardSource.EntriesResult(null, if (status == ResultCode.OK) ResultCode.ERROR_UNKNOWN else status, null)
        }
        return LeaderboardSource.EntriesResult(Page(entries), ResultCode.OK, null)
    }

    /**
     * A null typename, as when the leaderboard field itself is absent, falls to the else branch
     * and logs "Unknown typename: null".
     */
    private fun leaderboardStatus(typename: String?): ResultCode = when (typename) {
        LEADERBOARD -> ResultCode.OK
        NOT_FOUND -> ResultCode.ERROR_UNKNOWN_LEADERBOARD
        VERSION_NOT_FOUND -> ResultCode.ERROR_VERSION_NOT_FOUND
        NON_RECURRING -> ResultCode.ERROR_LEADERBOARD_NON_RECURRING
        else -> {
            Log.e(TAG, "Unknown typename: $typename")
            ResultCode.ERROR_UNKNOWN
        }
    }

    /**
     * This is a fixed snapshot of what the info handler passed in: a non-null name and a count
     * that has already defaulted to 0.
     */
    private class Info(private val name: String, private val entryCount: Int) : LeaderboardInfoData {
        override fun name(): String = name
        override fun entryCount(): Int = entryCount
    }

    /** The player's handle is the name shown; entries carry no cursor of their own. */
    private class Entry(private val entry: LeaderboardEntry) : LeaderboardEntryData {
        /**
         * When any link in the handle chain is null, the display name is null.
         */
        override fun displayName(): String? = entry.player.publicUser.publicIdentity?.handle?.fullHandle
        /**
         * The stat value is widened with toLong to fit the Long score.
         */
        override fun score(): Long = entry.statValueAsInt.toLong()
        override fun position(): Int = entry.position
        override fun entryCursor(): String? = null
    }

    /** A cursor is handed on only where the page says there is more on that side. */
    private class Page(private val entries: LeaderboardEntries) : LeaderboardPageData {
        /**
         * Entries keep the server's edge order, each unwrapped from its node.
         */
        override fun entries(): List<LeaderboardEntryData> = entries.edges.map { Entry(it.node.leaderboardEntry) }
        /**
         * For example, when hasPreviousPage is false the result is null even if startCursor is
         * set, so callers stop paging backward.
         */
        override fun previousPageCursor(): String? =
            entries.pageInfo.pageInfo.let { if (it.hasPreviousPage) it.startCursor else null }
        /**
         * The next cursor follows the same rule, gated on hasNextPage.
         */
        override fun nextPageCursor(): String? =
            entries.pageInfo.pageInfo.let { if (it.hasNextPage) it.endCursor else null }
    }

    /**
     * These strings are compared exactly against the server's __typename values, so a renamed type
     * falls through to ERROR_UNKNOWN.
     */
    private companion object {
        const val TAG = "nf_leaderboards"
        const val LEADERBOARD = "NGPLeaderboard"
        const val NOT_FOUND = "NGPLeaderboard_NotFoundError"
        const val VERSION_NOT_FOUND = "NGPLeaderboard_VersionNotFoundError"
        const val NON_RECURRING = "NGPLeaderboard_NonRecurringError"
        const val ENTRY_NOT_FOUND = "NGPLeaderboard_EntryNotFoundError"
    }
}
