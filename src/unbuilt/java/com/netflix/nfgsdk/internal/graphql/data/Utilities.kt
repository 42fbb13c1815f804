/*
 * Defines a parameterless GraphQL query that fetches the current player's sent friendship
 * invitations, each with its creation time and receiver. The response is decoded by ADAPTER along
 * a path of nested types from Data to NgpCurrentPlayer, OnNgpCurrentPlayer,
 * FriendshipSentInvitation and then Receiver. Receiver data comes from the shared playerFields
 * fragment, which the document text defines after the query. Because the operation has no
 * variables, it carries no state.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

public class Utilities : Query<Utilities.Data> {
    /**
     * With no fields, any two instances of this class are interchangeable, so equality is by class
     * alone and hashCode uses the class hash to stay consistent.
     */
    public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun id(): String = "491d7026-b6bf-4918-9e0c-bc76544691b3"

    public override fun document(): String = OperationDefinition.document()

    public override fun name(): String = "NgpFriendshipInvitationsSent"

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The body is empty because the document declares no variables.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * ngpCurrentPlayer is nullable, so callers must handle a response with no current player.
     */
    public data class Data(
        public val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data {
        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * onNGPCurrentPlayer is non-null, so any constructed value carries the NGPCurrentPlayer
     * fields; __typename keeps the concrete type name.
     */
    public data class NgpCurrentPlayer(
        public val __typename: String,
        public val onNGPCurrentPlayer: OnNgpCurrentPlayer,
    ) {
        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    public data class OnNgpCurrentPlayer(
        public val id: String,
        public val friendshipSentInvitations: List<FriendshipSentInvitation>,
    ) {
        public override fun toString(): String =
            "OnNGPCurrentPlayer(id=$id, friendshipSentInvitations=$friendshipSentInvitations)"

        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * createdAt is Any because it is a custom scalar with no mapped adapter.
     */
    public data class FriendshipSentInvitation(
        public val createdAt: Any,
        public val receiver: Receiver,
    ) {
        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * playerFields holds the data selected by the `playerFields` fragment spread, which keeps
     * receiver fields in one reusable type.
     */
    public data class Receiver(
        public val __typename: String,
        public val playerFields: PlayerFields,
    ) {
        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    public companion object OperationDefinition : ExecutableDefinition<Data> {
        public override val ADAPTER: Adapter<Data> = com.netflix.nfgsdk.internal.graphql.data.adapter.UtilitiesResponseAdapter.Data.obj()

        public override val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", FirstTimeUserExperienceStepComplete.build()).selections(com.netflix.nfgsdk.internal.graphql.data.selections.UtilitiesSelections.rootSelections()).build()

        /**
         * The fragment definition is appended after the query because GraphQL requires every
         * spread fragment to be defined in the same document. The profile icon size is fixed in
         * the text as SQUARE_320.
         */
        public fun document(): String =
            "query NgpFriendshipInvitationsSent { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipSentInvitations { createdAt receiver { __typename ...playerFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }"
    }
}
