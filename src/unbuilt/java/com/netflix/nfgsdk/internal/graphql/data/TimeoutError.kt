/*
 * Describes a GraphQL query for player-centred leaderboard entries, with required leaderboardName
 * and maxEntries variables, and the typed Data tree its response is parsed into. Variable writing
 * and response parsing go through helper adapters, and rootField supplies the selection tree for
 * the cache. The result nests as Data, then NgpLeaderboard, then OnNGPLeaderboard, then
 * PlayerCentricEntries, and ends in the same entries fragment type that ServerError uses. Each
 * class uses value equality and hashing over all its constructor fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.a.sendPriority
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.logEvent
import com.netflix.nfgsdk.internal.graphql.data.d.removeIfExclusiveContext

/**
 * Both variables are non-null, matching ID! and Int! in the document. Because maxEntries is a
 * primitive Int, it has no null case.
 */
class TimeoutError(
    val leaderboardName: String,
    val maxEntries: Int
) : Query<TimeoutError.Data> {
    /**
     * Apollo uses this persisted-query id, which stays tied to the exact text of document().
     */
    override fun id(): String = "59a8d27de73b62243ee00b325c96174e2b603eb4168dba1b35bdd906c6703d1a"

    /**
     * The fragments are the same as in ServerError, but the connection field is
     * playerCentricEntries(maxEntries:), which takes no cursor variable.
     */
    override fun document(): String = "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    override fun name(): String = "LeaderboardPlayerCenteredEntries"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writing the two variables is delegated to logEvent.JSONException, which receives the
        // writer, the scalar adapters and this query.
        logEvent.JSONException(writer, customScalarAdapters, this)
    }

    /**
     * The Data parser comes from removeIfExclusiveContext.NoConnectionError and is wrapped by
     * obj() as an object adapter.
     */
    override fun adapter(): Adapter<Data> = removeIfExclusiveContext.NoConnectionError.obj()

    /**
     * The root type matches ServerError's, but the selections come from sendPriority.ParseError(),
     * so the cache sees this query's own field tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type =  ComplexOperation.NetworkError.ParseError(),
    ).selections(
        selections =  sendPriority.ParseError(),
    ).build()

    /**
     * maxEntries is compared directly in the return value, which has the same effect as the
     * if/return pattern used for leaderboardName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeoutError) return false

        if (leaderboardName != other.leaderboardName) return false

        return maxEntries == other.maxEntries
    }

    /**
     * Int.hashCode() is the value itself, so maxEntries = 10 gives 31 × leaderboardName.hashCode()
     * + 10, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = leaderboardName.hashCode()
        result = 31 * result + maxEntries.hashCode()
        return result
    }

    override fun toString(): String = "LeaderboardPlayerCenteredEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

    class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpLeaderboard != other.ngpLeaderboard) return false

            return true
        }

        /**
         * A null ngpLeaderboard hashes to 0 through Kotlin's Any?.hashCode(), so this line does
         * not throw.
         */
        override fun hashCode(): Int {
            return ngpLeaderboard.hashCode()
        }

        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
    }

    /**
     * onNGPLeaderboard is filled only when the reported __typename matches the NGPLeaderboard
     * inline fragment. Otherwise it is null while __typename is still set.
     */
    class NgpLeaderboard(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NgpLeaderboard) return false

            if (__typename != other.__typename) return false
            if (onNGPLeaderboard != other.onNGPLeaderboard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
    }

    /**
     * playerCentricEntries is nullable, so a named leaderboard can come back with no entries
     * connection at all.
     */
    class OnNGPLeaderboard(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPLeaderboard) return false

            if (name != other.name) return false
            if (playerCentricEntries != other.playerCentricEntries) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (playerCentricEntries?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnNGPLeaderboard(name=$name, playerCentricEntries=$playerCentricEntries)"
    }

    /**
     * Here leaderboardEntries is nullable, unlike ServerError.MoreEntries, so callers must handle
     * a PlayerCentricEntries that has a __typename but no entries data. hashCode maps that null to
     * 0.
     */
    class PlayerCentricEntries(
        val __typename: String,
        val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlayerCentricEntries) return false

            if (__typename != other.__typename) return false
            if (leaderboardEntries != other.leaderboardEntries) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (leaderboardEntries?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "PlayerCentricEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
    }

    companion object
}
