/*
 * Describes a GraphQL query that fetches the current player's entry on a leaderboard chosen by
 * name. serializeVariables writes leaderboardName as the query's only variable, and ADAPTER
 * decodes the reply into a chain of nested classes. Data holds an optional NgpLeaderboard, whose
 * onNGPLeaderboard holds the board name and an optional CurrentPlayerEntry. That entry wraps the
 * shared LeaderboardEntry fragment. Because several links in this chain are nullable, callers have
 * to step through it with null checks. On every class, equality and hashing follow the declared
 * fields, and nulls hash as 0.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.LeaderboardCurrentPlayerEntryQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.selections.LeaderboardCurrentPlayerEntryQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes
import java.io.IOException

class LeaderboardCurrentPlayerEntryQuery(
    val leaderboardName: String
) : Query<LeaderboardCurrentPlayerEntryQuery.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // leaderboardName is read from this instance and sent as the ID! variable named in
        // OPERATION_DOCUMENT.
        LeaderboardCurrentPlayerEntryQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters)
    }

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Two queries are equal exactly when their leaderboardName strings are equal; nothing else is
     * compared.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LeaderboardCurrentPlayerEntryQuery) {
            return false
        }
        if (leaderboardName != other.leaderboardName) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var __result = leaderboardName.hashCode()
        return __result
    }

    public override fun toString(): String =
            "LeaderboardCurrentPlayerEntryQuery(leaderboardName=$leaderboardName)"

    /**
     * ngpLeaderboard is null when the reply carries null for that field. hashCode turns that case
     * into 0 instead of failing.
     */
    public data class Data(
        public val ngpLeaderboard: NgpLeaderboard?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (ngpLeaderboard != other.ngpLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = ngpLeaderboard?.hashCode() ?: 0
            return __result
        }

        override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
    }

    /**
     * __typename holds the concrete type the server reported. onNGPLeaderboard holds the fields of
     * the `... on NGPLeaderboard` branch and is nullable, so a present NgpLeaderboard does not by
     * itself promise those fields.
     */
    public data class NgpLeaderboard(
        public val __typename: String,
        public val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpLeaderboard) {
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
            // Fields are combined with the 31-multiplier pattern. For example, with a null
            // onNGPLeaderboard the result is 31 times the __typename hash, plus 0.
            __result = 31 * __result + (onNGPLeaderboard?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
    }

    /**
     * name is non-null here, but currentPlayerEntry may be null, and the hash then adds 0 for it.
     */
    public data class OnNGPLeaderboard(
        public val name: String,
        public val currentPlayerEntry: CurrentPlayerEntry?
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
            if (currentPlayerEntry != other.currentPlayerEntry) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = name.hashCode()
            __result = 31 * __result + (currentPlayerEntry?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String = "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
    }

    /**
     * leaderboardEntry carries the fragment's position, rank, statValueAsInt and player fields as
     * a LeaderboardEntry. It is nullable, so code must check it even when a CurrentPlayerEntry
     * exists.
     */
    public data class CurrentPlayerEntry(
        public val __typename: String,
        public val leaderboardEntry: LeaderboardEntry?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CurrentPlayerEntry) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (leaderboardEntry != other.leaderboardEntry) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = __typename.hashCode()
            __result = 31 * __result + (leaderboardEntry?.hashCode() ?: 0)
            return __result
        }

        override fun toString(): String = "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
    }

    public companion object : ExecutableDefinition<Data> {
        public val OPERATION_ID: String = "d760c83b-08f3-49bb-be0e-631a207a23ee"

        /**
         * The fragment definitions follow the query in the same string. leaderboardEntry is spread
         * in the query, and publicUser is spread inside leaderboardEntry on player. Both must stay
         * in the text so that every spread resolves to a definition.
         */
        public val OPERATION_DOCUMENT: String =
                "query LeaderboardCurrentPlayerEntry(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValueAsInt player { __typename ...publicUser } }"

        public val OPERATION_NAME: String = "LeaderboardCurrentPlayerEntry"

        public override val ADAPTER: Adapter<Data> =
                LeaderboardCurrentPlayerEntryQuery_ResponseAdapter.Data.obj()

        /**
         * The root is named "data" and typed with the query root type, with this query's selection
         * tree attached.
         */
        public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = NgpQueryTypes.type
        ).selections(
                selections = LeaderboardCurrentPlayerEntryQuerySelections.root()
        ).build()
    }
}
