/*
 * Describes one GraphQL mutation that claims a guest player from a single input object, and types
 * its reply. A client takes id(), name() and document() for the request, calls serializeVariables
 * to write the input through ClaimGuestSerializer, and decodes the reply with adapter(), which
 * returns the shared ADAPTER built from ClaimGuestAdapters.DataAdapter. The reply's
 * ngpplayer_claimGuest field can be any of five result types, told apart by __typename, and
 * ClaimGuest holds a nullable slot for each one. Two instances compare and hash by input alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ClaimGuestAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.ClaimGuestSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.ClaimGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ClaimGuestInput as ClaimGuestInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Holds only the input, and equals, hashCode and toString all derive from it, so two mutations
 * with equal inputs behave alike as map keys.
 */
class ClaimGuestMutation(val input: ClaimGuestInput) : Mutation<ClaimGuestMutation.Data> {

    /**
     * Constant id string returned on every call; it does not depend on input.
     */
    override fun id(): String = "1a23eafb-f749-4630-b6e7-06030635c609"

    /**
     * Returns the companion's text(), so the $input variable declared there must match the name
     * that serializeVariables writes.
     */
    override fun document(): String = text()

    override fun name(): String = "NgpPlayerClaimGuest"

    /**
     * Hands this whole mutation, and with it input, to ClaimGuestSerializer together with the
     * scalar adapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
        ClaimGuestSerializer.write(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * ngpplayerClaimGuest is nullable, so a reply whose field is null decodes to Data(null);
     * toString prints the GraphQL field name with its underscore.
     */
    data class Data(val ngpplayerClaimGuest: ClaimGuest?) : Mutation.Data {
        override fun toString(): String = "Data(ngpplayer_claimGuest=$ngpplayerClaimGuest)"
    }

    /**
     * The five on... slots mirror the five "... on" branches in text(), and __typename names the
     * result type the server sent, so a caller reads the slot that matches it.
     */
    data class ClaimGuest(
        val __typename: String,
        val onNGPPlayer_ClaimGuestSuccess: ClaimGuestSuccess?,
        val onNGPPlayer_GuestPlayerNotFound: GuestPlayerNotFound?,
        val onNGPPlayer_GuestPlayerIsRegisteredMember: GuestPlayerIsRegisteredMember?,
        val onNGPPlayer_CurrentPlayerIsAGuestError: CurrentPlayerIsAGuestError?,
        val onNGPPlayer_ClaimGuestError: ClaimGuestError?
    ) {
        override fun toString(): String =
            "Ngpplayer_claimGuest(__typename=$__typename, onNGPPlayer_ClaimGuestSuccess=$onNGPPlayer_ClaimGuestSuccess, onNGPPlayer_GuestPlayerNotFound=$onNGPPlayer_GuestPlayerNotFound, onNGPPlayer_GuestPlayerIsRegisteredMember=$onNGPPlayer_GuestPlayerIsRegisteredMember, onNGPPlayer_CurrentPlayerIsAGuestError=$onNGPPlayer_CurrentPlayerIsAGuestError, onNGPPlayer_ClaimGuestError=$onNGPPlayer_ClaimGuestError)"
    }

    /**
     * Every result type carries a single non-null message, matching the one field each fragment
     * selects.
     */
    data class ClaimGuestSuccess(val message: String) {
        override fun toString(): String = "OnNGPPlayer_ClaimGuestSuccess(message=$message)"
    }

    data class GuestPlayerNotFound(val message: String) {
        override fun toString(): String = "OnNGPPlayer_GuestPlayerNotFound(message=$message)"
    }

    data class GuestPlayerIsRegisteredMember(val message: String) {
        override fun toString(): String = "OnNGPPlayer_GuestPlayerIsRegisteredMember(message=$message)"
    }

    data class CurrentPlayerIsAGuestError(val message: String) {
        override fun toString(): String = "OnNGPPlayer_CurrentPlayerIsAGuestError(message=$message)"
    }

    data class ClaimGuestError(val message: String) {
        override fun toString(): String = "OnNGPPlayer_ClaimGuestError(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClaimGuestMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Matches equals: the hash comes from input alone, so equal inputs give equal hashes.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "NgpPlayerClaimGuestMutation(input=$input)"

    // Shared response adapter, root field and document of this operation.
    companion object : ExecutableDefinition<Data> {

        /**
         * Created once when the companion initializes; obj() wraps the data adapter so that it
         * reads the response as a JSON object.
         */
        override val ADAPTER: Adapter<Data> = ClaimGuestAdapters.DataAdapter.obj()

        // Built on each access: the selections name their field by a hidden string, which reads as
        // blank and fails to build, and the request and its response need only the document.
        override val ROOT_FIELD: CompiledField get() = CompiledField.Builder("data", NgpMutationTypes.MUTATION.type() as CompiledType)
            .selections(ClaimGuestMutationSelections.claimGuestSelections)
            .build()

        /**
         * One-line document: $input must be a non-null NGPPlayer_ClaimGuestInput, and the reply
         * selects __typename plus message from whichever of the five fragments applies.
         */
        fun text(): String = "mutation NgpPlayerClaimGuest(\$input: NGPPlayer_ClaimGuestInput!) { ngpplayer_claimGuest(input: \$input) { __typename ... on NGPPlayer_ClaimGuestSuccess { message } ... on NGPPlayer_GuestPlayerNotFound { message } ... on NGPPlayer_GuestPlayerIsRegisteredMember { message } ... on NGPPlayer_CurrentPlayerIsAGuestError { message } ... on NGPPlayer_ClaimGuestError { message } } }"
    }
}
