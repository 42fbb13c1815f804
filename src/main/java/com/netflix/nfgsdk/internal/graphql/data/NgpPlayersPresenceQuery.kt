/*
 * Defines a GraphQL query that looks up the presence of several players by id. It follows the same
 * Apollo pattern: a companion holds the response adapter, the compiled root field and the
 * operation text, while the instance supplies the userIds variable. serializeVariables delegates
 * writing userIds to a separate variables adapter, and the parsed Data holds a nullable list of
 * NgpPlayer entries. Each entry is a wrapper whose nullable holders match the three inline
 * fragments in the text: a found player with presence details, or one of two error shapes that
 * carry playerId and a localized description. Every class compares by value, so two queries with
 * the same id list are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersPresenceQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayersPresenceQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayersPresenceQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresenceAppType as AppType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType

/**
 * userIds is sent as the $userIds variable, declared as [ID!]!, so neither the list nor any id in
 * it may be null.
 */
class NgpPlayersPresenceQuery(
    val userIds: List<String>
) : Query<NgpPlayersPresenceQuery.Data> {
    /**
     * The static definition is shared by every instance of the query: ADAPTER and ROOT_FIELD are
     * created once and reused.
     */
    companion object QueryDefinition : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data>
            get() = dataAdapter
        private val dataAdapter: Adapter<Data> = NgpPlayersPresenceQueryResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField
            get() = dataField
        /**
         * The root field is typed as the query root. Its compiled selections must match document()
         * for the parser to find ngpPlayers and its fragments.
         */
        private val dataField: CompiledField = CompiledField.Builder(
          name = "data",
          type = QueryType.type
        ).selections(NgpPlayersPresenceQuerySelections.root).build()

        /**
         * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin string would start a
         * template, so the sent text reads $userIds. Both error fragments repeat __typename, and
         * only NGPPlayer selects id and presence.
         */
        fun document(): String =
                "query NgpPlayersPresence(${'$'}userIds: [ID!]!) { ngpPlayers(playerIds: ${'$'}userIds) { __typename ... on NGPPlayer { id presence { status activeAt app { type title } isPlayingSameGame } } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }"
    }

    override fun id(): String = "49dd24d8-9c25-42c1-8fea-756e7873c3ec"

    override fun document(): String = QueryDefinition.document()

    override fun name(): String = "NgpPlayersPresence"

    override fun adapter(): Adapter<Data> = dataAdapter

    override fun rootField(): CompiledField = dataField

    /**
     * Writing is delegated to the variables adapter, which receives this instance and reads
     * userIds from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
      NgpPlayersPresenceQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    /**
     * Equality rests on userIds alone, and List equality depends on order. For example, ["a","b"]
     * and ["b","a"] give different queries with different hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NgpPlayersPresenceQuery) {
            return false
        }

        if (userIds != other.userIds) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = userIds.hashCode()

    override fun toString(): String = "NgpPlayersPresenceQuery(userIds=$userIds)"

    /**
     * ngpPlayers is nullable, and under equals an empty list stays distinct from null. A null list
     * hashes to 0, while an empty list hashes to 1.
     */
    class Data(
        val ngpPlayers: List<NgpPlayer>?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (ngpPlayers != other.ngpPlayers) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = ngpPlayers?.hashCode() ?: 0

        override fun toString(): String = "Data(ngpPlayers=$ngpPlayers)"
    }

    /**
     * Only __typename is guaranteed non-null. Each of the three holders matches one inline
     * fragment and may be null, so callers test which one is set.
     */
    class NgpPlayer(
        val __typename: String,
        val onNGPPlayer: OnNGPPlayer?,
        val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
        val onNGPPlayerLookupError: OnNGPPlayerLookupError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is NgpPlayer) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (onNGPPlayer != other.onNGPPlayer) {
                return false
            }

            if (onNGPPlayerNotFoundError != other.onNGPPlayerNotFoundError) {
                return false
            }

            if (onNGPPlayerLookupError != other.onNGPPlayerLookupError) {
                return false
            }

            return true
        }

        /**
         * Folds four fields with multiplier 31, with nulls counting as 0. With a __typename hash
         * of 97 and all holders null, the result is 97*31*31*31 = 2889727.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onNGPPlayer?.hashCode() ?: 0)
            result = 31 * result + (onNGPPlayerNotFoundError?.hashCode() ?: 0)
            result = 31 * result + (onNGPPlayerLookupError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "NgpPlayer(__typename=$__typename, onNGPPlayer=$onNGPPlayer, onNGPPlayerNotFoundError=$onNGPPlayerNotFoundError, onNGPPlayerLookupError=$onNGPPlayerLookupError)"
    }

    /**
     * Holds the NGPPlayer fragment fields. This class has no __typename because that fragment does
     * not select one, and presence may be null.
     */
    class OnNGPPlayer(
        val id: String,
        val presence: Presence?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPPlayer) {
                return false
            }

            if (id != other.id) {
                return false
            }

            if (presence != other.presence) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (presence?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "OnNGPPlayer(id=$id, presence=$presence)"
    }

    /**
     * Every field is nullable. status uses the PresenceStatus alias, and activeAt is Any?, so its
     * equality and hash depend on whatever object the adapter stored there.
     */
    class Presence(
        val status: PresenceStatus?,
        val activeAt: Any?,
        val app: App?,
        val isPlayingSameGame: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Presence) {
                return false
            }

            if (status != other.status) {
                return false
            }

            if (activeAt != other.activeAt) {
                return false
            }

            if (app != other.app) {
                return false
            }

            if (isPlayingSameGame != other.isPlayingSameGame) {
                return false
            }

            return true
        }

        /**
         * A Presence with every field null hashes to 0, because the first term starts at 0 and
         * each later null adds 0.
         */
        override fun hashCode(): Int {
            var result = status?.hashCode() ?: 0
            result = 31 * result + (activeAt?.hashCode() ?: 0)
            result = 31 * result + (app?.hashCode() ?: 0)
            result = 31 * result + (isPlayingSameGame?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "Presence(status=$status, activeAt=$activeAt, app=$app, isPlayingSameGame=$isPlayingSameGame)"
    }

    /**
     * App compares type and title, so two App objects with both fields null are equal and both
     * hash to 0.
     */
    class App(
        val type: AppType?,
        val title: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is App) {
                return false
            }

            if (type != other.type) {
                return false
            }

            if (title != other.title) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = type?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "App(type=$type, title=$title)"
    }

    /**
     * Has the same shape as OnNGPPlayerNotFoundError but is a distinct class, so a lookup error
     * and a not-found error with the same playerId never compare equal.
     */
    class OnNGPPlayerLookupError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription1?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPPlayerLookupError) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (playerId != other.playerId) {
                return false
            }

            if (localizedDescription != other.localizedDescription) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerId.hashCode()
            result = 31 * result + (localizedDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnNGPPlayerLookupError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
    }

    /**
     * LocalizedDescription1 and LocalizedDescription each carry a single value but are separate
     * types, one per error fragment, so an instance of one never equals an instance of the other.
     */
    class LocalizedDescription1(
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is LocalizedDescription1) {
                return false
            }

            if (value != other.value) {
                return false
            }

            return true
        }

        /**
         * A null value hashes to 0; a non-null value hashes as that string.
         */
        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "LocalizedDescription1(value=$value)"
    }

    class OnNGPPlayerNotFoundError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPPlayerNotFoundError) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (playerId != other.playerId) {
                return false
            }

            if (localizedDescription != other.localizedDescription) {
                return false
            }

            return true
        }

        /**
         * For a __typename hash of 97, playerId "b" (hash 98) and no description, this gives
         * (31*97+98)*31+0 = 96255.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + playerId.hashCode()
            result = 31 * result + (localizedDescription?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
                "OnNGPPlayerNotFoundError(__typename=$__typename, playerId=$playerId, localizedDescription=$localizedDescription)"
    }

    class LocalizedDescription(
        val value: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            // The type check rejects a LocalizedDescription1 even when it holds the same value.
            if (other !is LocalizedDescription) {
                return false
            }

            if (value != other.value) {
                return false
            }

            return true
        }

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "LocalizedDescription(value=$value)"
    }
}
