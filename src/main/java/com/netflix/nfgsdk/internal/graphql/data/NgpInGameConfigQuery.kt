/*
 * Describes a GraphQL query that fetches the in-game configuration, sending an optional list of
 * key-value pairs as custom context. Apollo writes params through the generated variables adapter,
 * sends the document and decodes the reply into Data with the shared companion ADAPTER. Unlike the
 * two mutations, its root selections come from InGameConfigQuery.selections() and sit on the query
 * root type.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.InGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/**
 * Query that fetches the in-game config, optionally overridden by custom context pairs.
 */
data class NgpInGameConfigQuery(
  val params: List<NGPInGameConfigCustomContextKeyValuePair>?,
) : Query<NgpInGameConfigQuery.Data> {
  override fun id(): String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpInGameConfig"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // params is nullable here, and the document's list type has no !, so a null list is a valid
    // variable.
    NgpInGameConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  companion object : ExecutableDefinition<Data> {
    /**
     * The params variable is passed as the customContext argument, and only overriddenInGameConfig
     * is selected from the result.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpInGameConfig(${'$'}params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: ${'$'}params) { overriddenInGameConfig } }"

    override val ADAPTER: Adapter<NgpInGameConfigQuery.Data> =
      NgpInGameConfigQuery_ResponseAdapter.Data.obj()

    /**
     * The reply tree is rooted at data on the query root type rather than on the mutation type.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpQueryTypes.type as CompiledType,
    ).selections(InGameConfigQuery.selections())
      .build()
  }

  data class Data(
    val ngpInGameConfig: NgpInGameConfig,
  ) : Query.Data

  /**
   * overriddenInGameConfig is typed Any?, so callers must check the decoded value's runtime shape
   * before use. A null value means no config came back.
   */
  data class NgpInGameConfig(
    val overriddenInGameConfig: kotlin.Any?,
  )
}
