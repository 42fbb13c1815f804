/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. It carries a single input object,
 * writes it as the $input variable through the generated variables adapter, and reads the reply
 * through ADAPTER into Data. The runtime asks the instance for its id, document text, name,
 * adapter and root field. The last three come from values built once in the companion object and
 * shared by every instance. The reply holds one field whose __typename decides whether the success
 * branch or the error branch is filled.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingUpdateResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingUpdateVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NpgPrivacySettingUpdateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationRootType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingInput
import java.io.IOException

/**
 * Being a data class, two mutations with equal input compare and hash equal.
 */
data class NpgPrivacySettingUpdateMutation(
  val input: NGPPlayerPrivacy_UpdatePrivacySettingInput,
) : Mutation<NpgPrivacySettingUpdateMutation.Data> {
  override fun id(): String = "970e4834-9b0b-4131-a05b-7e901e09ba57"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NpgPrivacySettingUpdate"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is not passed on, and the adapter writes the variables from this
    // instance.
    NpgPrivacySettingUpdateVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val ngpPlayerPrivacy_updatePrivacySetting: NgpPlayerPrivacy_updatePrivacySetting,
  ) : Mutation.Data

  /**
   * The document selects __typename plus one inline fragment per result type, so a caller checks
   * which of the two nullable fields is set.
   */
  data class NgpPlayerPrivacy_updatePrivacySetting(
    val __typename: String,
    val onNGPPlayerPrivacy_UpdatePrivacySettingSuccess: OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess?,
    val onNGPPlayerPrivacy_UpdatePrivacySettingError: OnNGPPlayerPrivacy_UpdatePrivacySettingError?,
  )

  data class OnNGPPlayerPrivacy_UpdatePrivacySettingSuccess(
    val setting: String,
  )

  /**
   * The description is nullable, so an error reply may carry no text.
   */
  data class OnNGPPlayerPrivacy_UpdatePrivacySettingError(
    val description: String?,
  )

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = NpgPrivacySettingUpdateResponseAdapter.DataAdapter.obj()

    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationRootType.type() as CompiledType,
    ).selections(NpgPrivacySettingUpdateSelections.root()).build()

    val OPERATION_DOCUMENT: String
      get() = "mutation NpgPrivacySettingUpdate(\$input: NGPPlayerPrivacy_UpdatePrivacySettingInput!) { ngpPlayerPrivacy_updatePrivacySetting(input: \$input) { __typename ... on NGPPlayerPrivacy_UpdatePrivacySettingSuccess { setting } ... on NGPPlayerPrivacy_UpdatePrivacySettingError { description } } }"
  }
}
