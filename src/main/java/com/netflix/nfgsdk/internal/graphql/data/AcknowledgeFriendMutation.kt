/*
 * Defines a GraphQL mutation that acknowledges friend notifications. It takes a list of
 * acknowledgement inputs, writes them as the `$input` variable through the generated variables
 * adapter, and reads the reply into `Data` through the response adapter. The operation text,
 * response adapter and root field live in the companion, so every instance shares them. The reply
 * carries a `__typename` plus three nullable fragment holders, one for each inline fragment in the
 * query text.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AcknowledgeFriendMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AcknowledgeFriendSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationInput

data class AcknowledgeFriendMutation(
    val input: List<NGPSocial_AcknowledgeNotificationInput>
) : Mutation<AcknowledgeFriendMutation.Data> {
    /**
     * Returns a fixed identifier that is the same for every instance, whatever the input.
     */
    override fun id(): String = "a95e3de8-4fd6-40e9-85e9-2ed370f5677c"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "acknowledgeFriend"

    /**
     * Passes this instance to the generated variables adapter, which writes the `input` list as
     * the operation's variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        AcknowledgeFriendMutation_VariablesAdapter.serialize(writer, this, customScalarAdapters)

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        /**
         * `obj()` turns the generated `Data` adapter into an object adapter once, when the
         * companion loads.
         */
        override val ADAPTER: Adapter<Data> = AcknowledgeFriendMutation_ResponseAdapter.Data.obj()

        /**
         * The field tree under the root `data` field has to line up with `OPERATION_DOCUMENT` so
         * responses parse into the nested classes below.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.type,
        ).selections(
            selections = AcknowledgeFriendSelections.selections(),
        ).build()

        /**
         * The getter builds the string on each access, and `${'$'}` writes a literal dollar sign
         * instead of starting a Kotlin template. `[...!]!` requires a non-null list of non-null
         * items, which matches the Kotlin `List` type of `input`.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation acknowledgeFriend(${'$'}input: [NGPSocial_AcknowledgeNotificationInput!]!) { ngpSocial_acknowledgeFriend(input: ${'$'}input) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { notifications { readAt } ngpCurrentPlayer { id } } ... on NGPSocial_AcknowledgeNotificationError { developerMessage } ... on NGPSocial_ErrorOutcome { developerMessage } } }"
    }

    data class Data(
        val ngpSocial_acknowledgeFriend: NgpSocial_acknowledgeFriend
    ) : Mutation.Data

    /**
     * `__typename` names the concrete result type, which tells the caller which fragment holder to
     * read.
     */
    data class NgpSocial_acknowledgeFriend(
        val __typename: String,
        val onNGPSocial_AcknowledgeNotificationSuccess: OnNGPSocial_AcknowledgeNotificationSuccess?,
        val onNGPSocial_AcknowledgeNotificationError: OnNGPSocial_AcknowledgeNotificationError?,
        val onNGPSocial_ErrorOutcome: OnNGPSocial_ErrorOutcome?
    )

    /**
     * Both the list and its items may be null, so callers must check each level.
     */
    data class OnNGPSocial_AcknowledgeNotificationSuccess(
        val notifications: List<Notification?>?,
        val ngpCurrentPlayer: NgpCurrentPlayer?
    )

    /**
     * `readAt` is typed `Any?`, so callers must inspect or cast it themselves.
     */
    data class Notification(
        val readAt: Any?
    )

    data class NgpCurrentPlayer(
        val id: String
    )

    /**
     * Both error shapes expose only a nullable `developerMessage`.
     */
    data class OnNGPSocial_AcknowledgeNotificationError(
        val developerMessage: String?
    )

    data class OnNGPSocial_ErrorOutcome(
        val developerMessage: String?
    )
}
