/*
 * Describes a paged GraphQL query that reads entries of the previous occurrence of a named
 * leaderboard, moving forward from an optional cursor. serializeVariables hands leaderboardName,
 * first and after to the variables adapter, and ADAPTER decodes the reply into Data. Data holds an
 * optional NgpLeaderboard_previousOccurrence, whose NGPLeaderboard branch holds the name and an
 * optional MoreEntries. MoreEntries wraps the LeaderboardEntries fragment, which carries pageInfo
 * and edges of entries. Following the cursor-connection shape, the endCursor in pageInfo is the
 * kind of value later passed as after to read the next page.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardMoreEntriesForwardPrevOccurrenceQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntries
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes
import java.io.IOException

/**
 * leaderboardName is required, while first and after are optional and map to the nullable $first:
 * Int and $after: String variables.
 */
class LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
    val leaderboardName: String,
    val first: Int?,
    val after: String?
) : Query<LeaderboardMoreEntriesForwardPrevOccurrenceQuery.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // All three constructor values are read from this instance by the variables adapter. The
        // writer's IOException passes straight out.
        LeaderboardMoreEntriesForwardPrevOccurrenceQuery_VariablesAdapter.serializeVariables(writer,
                this, customScalarAdapters)
    }

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Queries are equal only when name, page size and cursor all match, so a different cursor
     * makes a different query.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaderboardMoreEntriesForwardPrevOccurrenceQuery) {
            return false
        }
        if (leaderboardName != other.leaderboardName) {
            return false
        }
        if (first != other.first) {
            return false
        }
        if (after != other.after) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var __result = leaderboardName.hashCode()
        // Nulls hash as 0, and an Int hashes to its own value. For example, with first = 10 and
        // after = null the result is 31 * (31 * h + 10) + 0, where h is the hash of
        // leaderboardName.
        __result = 31 * __result + (first?.hashCode() ?: 0)
        __result = 31 * __result + (after?.hashCode() ?: 0)
        return __result
    }

    public override fun toString(): String =
            "LeaderboardMoreEntriesForwardPrevOccurrenceQuery(leaderboardName=$leaderboardName, first=$first, after=$after)"

    /**
     * The property name keeps the server field's underscore. It is null when the reply has null
     * for that field.
     */
    public data class Data(
        public val ngpLeaderboard_previousOccurrence: NgpLeaderboard_previousOccurrence?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = ngpLeaderboard_previousOccurrence?.hashCode() ?: 0
            return __result
        }

        override fun toString(): String = "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
    }

    /**
     * onNGPLeaderboard is filled from the `... on NGPLeaderboard` branch. __typename records the
     * type the server actually returned.
     */
    public data class NgpLeaderboard_previousOccurrence(
        public val __typename: String,
        public val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpLeaderboard_previousOccurrence) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onNGPLeaderboard != other.onNGPLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = 31 * __result + (onNGPLeaderboard?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String = "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
    }

    /**
     * moreEntries may be null, so a decoded leaderboard name does not promise a page of entries.
     */
    public data class OnNGPLeaderboard(
        public val name: String,
        public val moreEntries: MoreEntries?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPLeaderboard) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (moreEntries != other.moreEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = name.hashCode()
            __result = 31 * __result + (moreEntries?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
    }

    /**
     * leaderboardEntries is non-null, unlike the entry in LeaderboardCurrentPlayerEntryQuery. That
     * is why the hash below uses it directly, with no null check.
     */
    public data class MoreEntries(
        public val __typename: String,
        public val leaderboardEntries: LeaderboardEntries
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MoreEntries) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (leaderboardEntries != other.leaderboardEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = 31 * __result + leaderboardEntries.hashCode()
            return __result
        }

        override fun toString(): String = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
    }

    public companion object : ExecutableDefinition<Data> {
        public val OPERATION_ID: String = "6f90fe00-f66b-4c69-b845-50078256ab4f"

        /**
         * first and after go to moreEntries, while leaderboardName goes to
         * ngpLeaderboard_previousOccurrence. leaderboardEntries spreads pageInfo and
         * leaderboardEntry, and leaderboardEntry spreads publicUser. All four fragments must
         * therefore be defined in this text.
         */
        public val OPERATION_DOCUMENT: String =
                "query LeaderboardMoreEntriesForwardPrevOccurrence(${'$'}leaderboardName: ID!, ${'$'}first: Int, ${'$'}after: String) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: ${'$'}first, after: ${'$'}after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

        public val OPERATION_NAME: String = "LeaderboardMoreEntriesForwardPrevOccurrence"

        public override val ADAPTER: Adapter<Data> =
                LeaderboardMoreEntriesForwardPrevOccurrenceQuery_ResponseAdapter.Data.obj()

        /**
         * The root is named "data" and typed with the query root type, with this query's selection
         * tree attached for rootField().
         */
        public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = NgpQueryTypes.type
        ).selections(
                selections = LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections.root()
        ).build()
    }
}
