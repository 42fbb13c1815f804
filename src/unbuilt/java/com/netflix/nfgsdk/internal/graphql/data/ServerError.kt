/*
 * Describes one backward-paging GraphQL leaderboard query and the typed result it yields. The
 * constructor holds the three query variables, serializeVariables hands them to a writer helper,
 * and adapter() supplies the parser that turns the response's data object into Data. The result
 * nests as Data, then NgpLeaderboard, then OnNGPLeaderboard, then MoreEntries, whose
 * leaderboardEntries holds the shared entries fragment type. Every class compares and hashes by
 * value over all its constructor fields, so two queries with equal variables are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.canSendEvent

/**
 * leaderboardName matches the required $leaderboardName: ID! variable, while last and before match
 * the nullable $last and $before, so either of those may be null.
 */
class ServerError(
    val leaderboardName: String,
    val last: Int?,
    val before: String?
) : Query<ServerError.Data> {
    /**
     * Apollo uses this fixed id for persisted queries, so it stays tied to the exact text returned
     * by document().
     */
    override fun id(): String = "81aa98fbcea810b200f7b4ef5be8550b2a16eece1f1f0cdec510c11b4f674dfb"

    /**
     * The query text carries all four fragments it spreads. The inline "... on NGPLeaderboard" is
     * the reason the result keeps a separate, nullable onNGPLeaderboard level.
     */
    override fun document(): String = "query LeaderboardMoreEntriesBackward(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    override fun name(): String = "LeaderboardMoreEntriesBackward"

    /**
     * Variable writing is delegated entirely to Logger.NoConnectionError, which receives the
     * writer, the scalar adapters and this query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        Logger.NoConnectionError(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter as an object adapter for the response's data object.
     */
    override fun adapter(): Adapter<Data> = canSendEvent.ParseError.obj()

    /**
     * A root field named data, carrying this query's selections, lets Apollo's normalized cache
     * read and write the result of this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type =  ComplexOperation.NetworkError.ParseError(),
    ).selections(
        selections =  com.netflix.nfgsdk.internal.graphql.data.a.LeaderboardMoreEntriesBackwardQuerySelections.AuthFailureError(),
    ).build()

    /**
     * Value equality over all three variables. last and before compare as nullable values, so null
     * equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerError) return false

        if (leaderboardName != other.leaderboardName) return false
        if (last != other.last) return false
        if (before != other.before) return false

        return true
    }

    /**
     * Fields are combined with a multiplier of 31, and a null field adds 0. For example, with last
     * = null and before = null the result is 961 × leaderboardName.hashCode(), wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = leaderboardName.hashCode()
        result = 31 * result + (last?.hashCode() ?: 0)
        result = 31 * result + (before?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "LeaderboardMoreEntriesBackwardQuery(leaderboardName=$leaderboardName, last=$last, before=$before)"

    /**
     * ngpLeaderboard is nullable, matching the nullable field in the response.
     */
    class Data(
        val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (ngpLeaderboard != other.ngpLeaderboard) return false

            return true
        }

        override fun hashCode(): Int {
            // ngpLeaderboard may be null, and Kotlin's Any?.hashCode() returns 0 for null, so this
            // line does not throw.
            return ngpLeaderboard.hashCode()
        }

        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
    }

    /**
     * __typename is the concrete type the server reported. onNGPLeaderboard is filled only when
     * that type matches the NGPLeaderboard inline fragment.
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

    class OnNGPLeaderboard(
        val name: String,
        val moreEntries: MoreEntries?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNGPLeaderboard) return false

            if (name != other.name) return false
            if (moreEntries != other.moreEntries) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (moreEntries?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
    }

    /**
     * Here leaderboardEntries is non-null, unlike its counterpart in the player-centred query, so
     * every MoreEntries carries fragment data.
     */
    class MoreEntries(
        val __typename: String,
        val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MoreEntries) return false

            if (__typename != other.__typename) return false
            if (leaderboardEntries != other.leaderboardEntries) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + leaderboardEntries.hashCode()
            return result
        }

        override fun toString(): String = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
    }

    companion object
}
