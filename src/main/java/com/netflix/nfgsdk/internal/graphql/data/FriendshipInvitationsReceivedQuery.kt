/*
 * Defines a variable-free Apollo GraphQL query for the current player's received friendship
 * invitations. Each invitation carries its creation and read timestamps and a sender built from
 * four fragments: player, presence, social evidence and block. The companion Definition builds the
 * response adapter and compiled root field once, and every instance returns those same objects
 * plus the shared document text. The adapter turns the JSON response into the nested classes
 * below, from Data down to Sender.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.FriendshipInvitationsReceivedQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.data.selections.FriendshipInvitationsReceivedQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

class FriendshipInvitationsReceivedQuery : Query<FriendshipInvitationsReceivedQuery.Data> {
    companion object Definition : ExecutableDefinition<Data> {
        /**
         * Built once and returned by both the companion's ADAPTER and the instance adapter();
         * obj() wraps the generated Data adapter so it reads a JSON object.
         */
        private val queryAdapter: Adapter<Data> = FriendshipInvitationsReceivedQueryResponseAdapter.Data.obj()
        /**
         * Root field named "data" of the query root type; its selections and document() describe
         * the same operation, so a change to one needs the same change to the other.
         */
        private val rootFieldValue = CompiledField.Builder(
            name = "data",
            type = NgpQueryTypes.objectType() as CompiledType
        )
            .selections(FriendshipInvitationsReceivedQuerySelections.root())
            .build()

        override val ADAPTER: Adapter<Data>
            get() = queryAdapter

        override val ROOT_FIELD: CompiledField
            get() = rootFieldValue

        /**
         * Sender spreads four fragments that are defined after the query, which is why Sender
         * holds one object per fragment; profileIcon is asked for at the SQUARE_320 size.
         */
        fun document(): String = "query NgpFriendshipInvitationsReceived { ngpCurrentPlayer { __typename ... on NGPCurrentPlayer { id friendshipReceivedInvitations { createdAt readAt sender { __typename ...playerFields ...presenceFields ...socialEvidenceFields ...blockFields } } } } }  fragment playerFields on NGPPlayer { id publicIdentity { handle { fullHandle } } profileIcon(input: { size: SQUARE_320 } ) { __typename ... on NGPPlayer_ProfileIcon { url } ... on NGPPlayer_ProfileIconUnavailableError { message } } }  fragment presenceFields on NGPPlayer { presence { status app { game { gameId title } } activeAt } }  fragment socialEvidenceFields on NGPPlayer { socialEvidence { type } }  fragment blockFields on NGPPlayer { block { status createdAt } }"

    }

    /**
     * Fixed operation id, the same for every instance.
     */
    override fun id(): String = "d94192ee-594b-49f1-a35f-97cc748d592e"

    override fun document(): String = Definition.document()

    override fun name(): String = "NgpFriendshipInvitationsReceived"

    override fun adapter(): Adapter<Data> = queryAdapter

    override fun rootField(): CompiledField = rootFieldValue

    // The operation has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Left empty because the operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * ngpCurrentPlayer is nullable, so callers must handle a response without a current player.
     */
    data class Data(
        val ngpCurrentPlayer: NgpCurrentPlayer?,
    ) : Query.Data

    /**
     * __typename holds the concrete type, and onNGPCurrentPlayer holds the fields selected by the
     * inline fragment on NGPCurrentPlayer.
     */
    data class NgpCurrentPlayer(
        val __typename: String,
        val onNGPCurrentPlayer: OnNGPCurrentPlayer,
    )

    data class OnNGPCurrentPlayer(
        val id: String,
        val friendshipReceivedInvitations: List<FriendshipReceivedInvitation>,
    )

    /**
     * createdAt and readAt are custom scalars with no mapped Kotlin type, so they arrive as Any;
     * only readAt may be null.
     */
    data class FriendshipReceivedInvitation(
        val createdAt: Any,
        val readAt: Any?,
        val sender: Sender,
    )

    data class Sender(
        val __typename: String,
        val playerFields: PlayerFields,
        val presenceFields: PresenceFields,
        val socialEvidenceFields: SocialEvidenceFields,
        val blockFields: BlockFields,
    )

}
