/*
 * Defines the GraphQL mutation that adds a player block, along with the typed shape of its
 * response. The whole block request travels as a single `AddPlayerBlockInput` variable, which
 * `serializeVariables` writes through the paired Variables object. The companion object holds the
 * operation ID, the query text, the response adapter and the root field, and the instance methods
 * return those shared values. The result field can resolve to a success type or to one of three
 * error types, each read into its own nullable fragment property.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyAddBlockMutationAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPlayerPrivacyAddBlockMutationVariables
import com.netflix.nfgsdk.internal.graphql.data.type.AddPlayerBlockInput
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * Unlike an ID-only mutation, the request carries a structured input object. The document sends it
 * as `$input` of type `NGPPlayerPrivacy_AddPlayerBlockInput!`.
 */
public data class NgpPlayerPrivacyAddBlockMutation(
  public val input: AddPlayerBlockInput,
) : com.apollographql.apollo.api.Mutation<NgpPlayerPrivacyAddBlockMutation.Data> {
  override fun id(): kotlin.String = OPERATION_ID

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = OPERATION_NAME

  /**
   * Writes the variables from this instance through the Variables object. The `withDefaultValues`
   * flag is not forwarded to it.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ): kotlin.Unit = NgpPlayerPrivacyAddBlockMutationVariables.serialize(writer, this, customScalarAdapters)

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = ADAPTER

  override fun rootField(): com.apollographql.apollo.api.CompiledField = ROOT_FIELD

  public data class Data(
    public val ngpPlayerPrivacy_addPlayerBlock: AddPlayerBlock,
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * The four nullable properties match the document's four inline fragments, one success type and
   * three error types. `__typename` shows which concrete type the server returned.
   */
  public data class AddPlayerBlock(
    public val __typename: kotlin.String,
    public val onSuccess: OnAddPlayerBlockSuccess?,
    public val onSelfError: OnSelfPlayerBlockError?,
    public val onDuplicate: OnDuplicatePlayerBlockError?,
    public val onNotFound: OnPlayerToBeBlockedNotFoundError?,
  ) {
    /**
     * Uses the schema's fragment type names so that logs match the GraphQL document.
     */
    override fun toString(): kotlin.String =
      "NgpPlayerPrivacy_addPlayerBlock(__typename=${__typename}, onNGPPlayerPrivacy_AddPlayerBlockSuccess=${onSuccess}, onNGPPlayerPrivacy_SelfPlayerBlockError=${onSelfError}, onNGPPlayerPrivacy_DuplicatePlayerBlockError=${onDuplicate}, onNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError=${onNotFound})"
  }

  /**
   * `blockedId` is nullable here, so a success result may still carry no ID.
   */
  public data class OnAddPlayerBlockSuccess(
    public val blockedId: kotlin.String?,
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayerPrivacy_AddPlayerBlockSuccess(blockedId=${blockedId})"
  }

  /**
   * The three error types each select only `description`, so they can be told apart by which
   * property is set or by `__typename`, not by their content.
   */
  public data class OnSelfPlayerBlockError(
    public val description: kotlin.String?,
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayerPrivacy_SelfPlayerBlockError(description=${description})"
  }

  public data class OnDuplicatePlayerBlockError(
    public val description: kotlin.String?,
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayerPrivacy_DuplicatePlayerBlockError(description=${description})"
  }

  public data class OnPlayerToBeBlockedNotFoundError(
    public val description: kotlin.String?,
  ) {
    override fun toString(): kotlin.String =
      "OnNGPPlayerPrivacy_PlayerToBeBlockedNotFoundError(description=${description})"
  }

  public companion object : com.apollographql.apollo.api.ExecutableDefinition<Data> {
    public const val OPERATION_ID: kotlin.String = "3f189ecc-5b41-4622-8394-08f8c12f4fa3"

    /**
     * `${'$'}` keeps `$input` as a GraphQL variable rather than a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: kotlin.String
      get() = "mutation NgpPlayerPrivacyAddBlock(${'$'}input: NGPPlayerPrivacy_AddPlayerBlockInput!) { ngpPlayerPrivacy_addPlayerBlock(input: ${'$'}input) { __typename ... on NGPPlayerPrivacy_AddPlayerBlockSuccess { blockedId } ... on NGPPlayerPrivacy_SelfPlayerBlockError { description } ... on NGPPlayerPrivacy_DuplicatePlayerBlockError { description } ... on NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError { description } } }"

    public const val OPERATION_NAME: kotlin.String = "NgpPlayerPrivacyAddBlock"

    /**
     * `obj()` wraps the Data adapter so that it reads a JSON object.
     */
    override val ADAPTER: com.apollographql.apollo.api.Adapter<Data> = NgpPlayerPrivacyAddBlockMutationAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the mutation type. Its selections come from this
     * operation's selections object.
     */
    override val ROOT_FIELD: com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = MutationType.type
    )
      .selections(com.netflix.nfgsdk.internal.graphql.data.selections.NgpPlayerPrivacyAddBlockMutationSelections.selections())
      .build()
  }
}
