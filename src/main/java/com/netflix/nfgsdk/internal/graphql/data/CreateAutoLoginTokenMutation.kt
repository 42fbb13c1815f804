package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.Fields
import com.netflix.nfgsdk.internal.graphql.data.type.CreateAutoLoginTokenInput
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/** Asks for a one-time token that signs the current user in to a web page of the given scope. */
data class CreateAutoLoginTokenMutation(
  val input: CreateAutoLoginTokenInput,
) : Mutation<CreateAutoLoginTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input").beginObject().name("scope").value(input.scope.rawValue).endObject()
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(val createAutoLoginToken: String?) : Mutation.Data

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "CreateAutoLoginToken"

    const val OPERATION_NAME: String = "CreateAutoLoginToken"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateAutoLoginToken(\$input: CreateAutoLoginTokenInput!) { createAutoLoginToken(input: \$input) }"

    override val ADAPTER: Adapter<Data> =
      Fields<Data>(listOf("createAutoLoginToken" to NullableStringAdapter), { listOf(it.createAutoLoginToken) }, { Data(it[0]) }).obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(listOf(CompiledField.Builder("createAutoLoginToken", GraphQLString.type).build()))
      .build()
  }
}
