/*
 * Sends one save slot's base64 data, with an optional snapshot id and CRC, as a GraphQL mutation
 * and maps the reply onto nested data classes. The mutation object supplies the query text and
 * operation name, while the companion holds the response adapter and root field selections used to
 * parse the reply. The reply is a union whose __typename decides which of the three
 * inline-fragment branches is filled; the branches that do not match stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSaveSlotMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.SnapshotLite
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpProgressSaveSlotMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Each property is sent as a query variable: slotName becomes slotClientId, snapShotId becomes
 * currentSnapshotId, crc becomes crc32, and base64Data is nested under data; only the nullable
 * ones are optional in the query.
 */
public data class NgpProgressSaveSlotMutation(
  public val slotName: String,
  public val snapShotId: String?,
  public val base64Data: String,
  public val crc: String?
) : Mutation<NgpProgressSaveSlotMutation.Data> {
  public override fun document(): String = query()

  public override fun name(): String = "NgpProgressSaveSlot"

  public override fun id(): String = "4f9ef9f5-ac09-4b19-8f7d-0ae87abca7fc"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpProgressSaveSlotMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public data class Data(
    public val ngpProgress_saveSlot: NgpProgress_saveSlot?
  ) : Mutation.Data

  /**
   * Read __typename first, for example NGPProgress_SaveSlotSuccess, to know which on-branch holds
   * the result.
   */
  public data class NgpProgress_saveSlot(
    public val __typename: String,
    public val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
    public val onNGPProgress_SaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?,
    public val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?
  )

  /**
   * A conflict returns the server's current snapshot through the full snapshot fragment, which
   * includes its directDownload base64Data.
   */
  public data class OnNGPProgress_SlotConflictError(
    public val currentSnapshot: CurrentSnapshot?,
    public val isMultiDevice: Boolean?
  )

  public data class CurrentSnapshot(
    public val __typename: String,
    public val snapshot: Snapshot
  )

  public data class OnNGPProgress_SaveSlotSuccess(
    public val slot: Slot
  )

  /**
   * A success returns only the lighter snapshotLite fragment, which carries the id and
   * createTimestamp but no data.
   */
  public data class Slot(
    public val slotClientId: String,
    public val currentSnapshot: CurrentSnapshot1
  )

  /**
   * The suffix 1 keeps this class apart from CurrentSnapshot, which shares the field name but has
   * a different selection.
   */
  public data class CurrentSnapshot1(
    public val __typename: String,
    public val snapshotLite: SnapshotLite
  )

  public data class OnNGPProgress_ValidationError(
    public val description: String?
  )

  public companion object : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> = NgpProgressSaveSlotMutationResponseAdapter.Data.obj()

    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name = "data",
        type = NgpMutationTypes.Companion.type()
    ).selections(NgpProgressSaveSlotMutationSelections.root()
    ).build()

    /**
     * ${'$'} puts a literal dollar sign in the text, and the fragments follow the operation; the
     * selections and response adapters must match this text.
     */
    public fun query(): String =
        "mutation NgpProgressSaveSlot(${'$'}slotName: ID!, ${'$'}snapShotId: ID, ${'$'}base64Data: String!, ${'$'}crc: String) { ngpProgress_saveSlot(data: { slotClientId: ${'$'}slotName currentSnapshotId: ${'$'}snapShotId crc32: ${'$'}crc data: { base64Data: ${'$'}base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } isMultiDevice } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"
  }
}
