/*
 * Defines an Apollo GraphQL mutation that deletes a progress slot by its client ID, optionally
 * sending the snapshot ID the caller believes is current. The companion holds the operation text,
 * the root compiled field built from the generated selections, and the response adapter, and the
 * instance methods simply hand these back. Variables are written from this object's slotName and
 * snapShotId by a separate variables adapter. The parsed Data carries a union result, where
 * __typename tells which of the three inline-fragment fields is filled.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressDeleteSlotMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressDeleteSlotMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressDeleteSlotMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

data class NgpProgressDeleteSlotMutation(val slotName: String, val snapShotId: String?) : Mutation<NgpProgressDeleteSlotMutation.Data> {
    companion object : ExecutableDefinition<Data> {
        /**
         * The ${'$'} pieces emit a literal dollar sign, so slotName and snapShotId become GraphQL
         * variables mapped to slotClientId and currentSnapshotId, and the snapshot fragment is
         * appended after the operation.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation NgpProgressDeleteSlot(${'$'}slotName: ID!, ${'$'}snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: ${'$'}slotName currentSnapshotId: ${'$'}snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = NgpMutationTypes.type
        ).selections(NgpProgressDeleteSlotMutationSelections.root).build()

        /**
         * obj() wraps the generated Data adapter as an object adapter, so the response's data
         * object is read as a whole into Data.
         */
        override val ADAPTER: Adapter<Data> = NgpProgressDeleteSlotMutation_ResponseAdapter.Data.obj()
    }

    override fun id(): String = "cc0c1872-0997-4b1f-896d-91727b62ea03"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "NgpProgressDeleteSlot"

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean,
    ) {
        NgpProgressDeleteSlotMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The result field is nullable, so callers must handle a missing deleteSlot result.
     */
    data class Data(val ngpProgress_deleteSlot: NgpProgress_deleteSlot?) : Mutation.Data

    data class NgpProgress_deleteSlot(
            val __typename: String,
            val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
            val onNGPProgress_DeleteSlotSuccess: OnNGPProgress_DeleteSlotSuccess?,
            val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?,
    )

    data class OnNGPProgress_DeleteSlotSuccess(
            val slotClientId: String,
            val lastSnapshotId: String,
    )

    data class OnNGPProgress_SlotConflictError(
            val currentSnapshot: CurrentSnapshot?,
            val isMultiDevice: Boolean?,
    )

    /**
     * Wraps the shared Snapshot fragment (id, createTimestamp and the base64 download data)
     * alongside its own __typename.
     */
    data class CurrentSnapshot(val __typename: String, val snapshot: Snapshot)

    data class OnNGPProgress_ValidationError(val description: String?)
}
