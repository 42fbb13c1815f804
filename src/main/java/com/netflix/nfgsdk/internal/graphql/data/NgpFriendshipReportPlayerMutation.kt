/*
 * Describes a GraphQL mutation that submits a moderation report about a player. The instance gives
 * Apollo the operation text, name and id, writes its input through the generated variables
 * adapter, and reads the reply into Data with the shared companion ADAPTER. The server field
 * submitGameModerationRequest is given the alias reportPlayer in the document, so the reply key
 * and the Kotlin property both use the alias.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipReportPlayerMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpFriendshipReportPlayerMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpFriendshipReportPlayerMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput

/**
 * Mutation that submits a moderation report about a player.
 */
data class NgpFriendshipReportPlayerMutation(
  val input: SubmitGameModerationInput,
) : Mutation<NgpFriendshipReportPlayerMutation.Data> {
  override fun id(): String = "3b8e341d-5f18-4d1d-a7da-04ecbaffa786"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpFriendshipReportPlayer"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input is sent as the request argument. It is declared non-null, so it has no default to
    // fall back on.
    NgpFriendshipReportPlayerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<Data> {
    /**
     * Only GameModerationResponse has a fragment, and it selects nothing but isSuccess.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpFriendshipReportPlayer(${'$'}input: SubmitGameModerationInput!) { reportPlayer: submitGameModerationRequest(request: ${'$'}input) { __typename ... on GameModerationResponse { isSuccess } } }"

    override val ADAPTER: Adapter<NgpFriendshipReportPlayerMutation.Data> =
      NgpFriendshipReportPlayerMutation_ResponseAdapter.Data.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.type as CompiledType,
    ).selections(NgpFriendshipReportPlayerMutationSelections.__root)
      .build()
  }

  data class Data(
    val reportPlayer: ReportPlayer,
  ) : Mutation.Data

  /**
   * Unlike the friend-removal result, onGameModerationResponse is non-null, so this model has no
   * slot for any other result type.
   */
  data class ReportPlayer(
    val __typename: String,
    val onGameModerationResponse: OnGameModerationResponse,
  )

  /**
   * isSuccess is nullable, so a caller must handle three cases: true, false and absent.
   */
  data class OnGameModerationResponse(
    val isSuccess: Boolean?,
  )
}
