/*
 * Describes a GraphQL mutation that switches to the profile named by profileGuid, with an optional
 * access PIN and gameplay session id. It returns either an access token with profile and user ids,
 * or a failure reason with optional localized text. The client takes the id, document and name
 * from the companion constants. It writes the three constructor values as variables and parses the
 * reply with ADAPTER against ROOT_FIELD's selections. The nested data classes follow the
 * document's selection shape.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationAdapters as ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutationAdapters as VariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason as ProfileSwitchReason

data class ProfileSwitchMutation(
  val profileGuid: String,
  val profileAccessPin: String?,
  val gameplaySessionId: String?,
) : Mutation<ProfileSwitchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The same adapters object, imported under two aliases, supplies both this variables writer
    // and the DataAdapter behind ADAPTER.
    VariablesSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val ngpProfileSwitch: NgpProfileSwitch?,
  ) : Mutation.Data

  /**
   * The success and failure members match the document's two inline fragments, so both are
   * nullable.
   */
  data class NgpProfileSwitch(
    val __typename: String,
    val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
    val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?,
  )

  /**
   * accessToken and ngpProfile are non-null, while ngpAuthenticatedUser may be absent even on
   * success.
   */
  data class OnNGPProfileSwitchSuccess(
    val accessToken: AccessToken,
    val ngpProfile: NgpProfile,
    val ngpAuthenticatedUser: NgpAuthenticatedUser?,
  )

  data class AccessToken(
    val token: String,
  )

  data class NgpProfile(
    val id: String,
  )

  data class NgpAuthenticatedUser(
    val id: String,
  )

  /**
   * reason is always present as a ProfileSwitchReason value, but localizedString and its value can
   * each be null, so display text needs a fallback.
   */
  data class OnNGPProfileSwitchFailure(
    val reason: ProfileSwitchReason,
    val localizedString: LocalizedString?,
  )

  data class LocalizedString(
    val value: String?,
  )

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = ResourceLocationType.DataAdapter.obj()

    /**
     * The root field is named "data" on NgpMutationTypes.type, and its selections describe the
     * same fields as OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField =
        CompiledField.Builder(
          type = NgpMutationTypes.type,
          name = "data"
        )
        .selections(com.netflix.nfgsdk.internal.graphql.data.selections.ProfileSwitchMutationSelections.root)
        .build()

    /**
     * This is a getter, so the string is rebuilt on each call; `${'$'}` keeps a literal dollar
     * sign for each GraphQL variable, and the server argument targetProfileGuid receives
     * `$profileGuid`.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ProfileSwitch(" +
        "${'$'}profileGuid: ID!" +
        ", ${'$'}profileAccessPin: String" +
        ", ${'$'}gameplaySessionId: String" +
        ") { ngpProfileSwitch(targetProfileGuid: ${'$'}profileGuid, profileAccessPin: ${'$'}profileAccessPin, gameplaySessionId: ${'$'}gameplaySessionId) { __typename ... on NGPProfileSwitchSuccess { accessToken { token } ngpProfile { id } ngpAuthenticatedUser { id } } ... on NGPProfileSwitchFailure { reason localizedString { value } } } }"

    /**
     * id() returns this constant.
     */
    const val OPERATION_ID: String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"

    const val OPERATION_NAME: String = "ProfileSwitch"
  }

}
