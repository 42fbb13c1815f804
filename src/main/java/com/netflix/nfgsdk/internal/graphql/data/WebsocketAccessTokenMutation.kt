/*
 * Describes a GraphQL mutation that asks the server for a gaming WebSocket access token in
 * exchange for the string in mslMasterTokenCbor. serializeVariables hands the instance to
 * WebsocketAccessTokenMutationVariablesAdapter to write that single variable, and the Apollo
 * runtime sends it with OPERATION_DOCUMENT or OPERATION_ID. ADAPTER parses the reply into Data,
 * where the result's __typename selects either the success branch, with token and nonce, or the
 * failure branch, with a reason. ROOT_FIELD gives the runtime the same selection through
 * CreateGamingWebSocketTokenSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.WebsocketAccessTokenMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CreateGamingWebSocketTokenSelections
import com.netflix.nfgsdk.internal.graphql.data.type.compare as GamingWebSocketAccessTokenFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

data class WebsocketAccessTokenMutation(
    val mslMasterTokenCbor: String
) : Mutation<WebsocketAccessTokenMutation.Data> {
    /**
     * The field is non-nullable, so every parsed Data carries a result object, and success or
     * failure is told apart inside it.
     */
    data class Data(
        val ngpCreateGamingWebSocketAccessToken: NgpCreateGamingWebSocketAccessToken
    ) : Mutation.Data

    /**
     * Each of the two nullable properties matches one inline fragment in the document. Callers
     * check which one is set rather than assuming success.
     */
    data class NgpCreateGamingWebSocketAccessToken(
        val __typename: String,
        val onNGPCreateGamingWebSocketAccessTokenSuccess:
                OnNGPCreateGamingWebSocketAccessTokenSuccess?,
        val onNGPCreateGamingWebSocketAccessTokenFailure:
                OnNGPCreateGamingWebSocketAccessTokenFailure?
    )

    /**
     * Both values are non-null whenever the success branch is present.
     */
    data class OnNGPCreateGamingWebSocketAccessTokenSuccess(
        val gamingWebSocketAccessToken: String,
        val nonceB64: String
    )

    /**
     * reason takes its type from the aliased import, so its possible values come from that type.
     */
    data class OnNGPCreateGamingWebSocketAccessTokenFailure(
        val reason: GamingWebSocketAccessTokenFailureReason
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The document declares $mslMasterTokenCbor as String!, and the non-nullable property
        // meets that requirement.
        WebsocketAccessTokenMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        const val OPERATION_ID: String = "e5649a61-45a2-4308-80de-1ebf3bb816cf"

        /**
         * The field names in this text must match WebsocketAccessTokenMutationResponseAdapter and
         * CreateGamingWebSocketTokenSelections. Changing one of them without the others breaks
         * parsing.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation WebsocketAccessToken(${'$'}mslMasterTokenCbor: String!) { " +
                "ngpCreateGamingWebSocketAccessToken(mslMasterTokenB64: ${'$'}mslMasterTokenCbor) { " +
                "__typename " +
                "... on NGPCreateGamingWebSocketAccessTokenSuccess { " +
                "gamingWebSocketAccessToken nonceB64 } " +
                "... on NGPCreateGamingWebSocketAccessTokenFailure { " +
                "reason } } }"

        const val OPERATION_NAME: String = "WebsocketAccessToken"

        /**
         * obj() wraps the Data adapter so that it reads a JSON object, and this value is built
         * once, when the companion is initialized.
         */
        override val ADAPTER: Adapter<Data> = WebsocketAccessTokenMutationResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = MutationType.type
        ).selections(
            CreateGamingWebSocketTokenSelections.selections
        ).build()
    }
}
