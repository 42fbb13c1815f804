/*
 * Describes a GraphQL login mutation for the Apollo client: each instance carries the request
 * variables, and the companion supplies the query text, the response adapter and the compiled
 * selection tree. When the operation runs, the variables are written through serializeVariables,
 * the text from document() and the id from id() describe the operation, and the reply is parsed
 * through ADAPTER into Data. The nested classes mirror the selection set, so a change to the query
 * text must be matched in them and in the generated adapters and selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.Cause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * profileIconSize and locale are not arguments of ngpLogin itself; the query text uses them inside
 * fragments, as image(size:) in profileFields and value(locale:) in locValue and
 * locFormattedValue.
 */
data class NgpLoginMutation(
  val credentials: LoginCredentials,
  val recaptchaResult: AcquisitionRecaptchaResult?,
  val profileIconSize: ProfileIconSize,
  val locale: String?,
) : Mutation<NgpLoginMutation.Data> {
  /**
   * Fixed operation identifier returned to Apollo alongside the full text; it must change whenever
   * the query text changes.
   */
  override fun id(): String = "d05e64e2-c4aa-439f-b5cd-a2f8cd03d3b6"

  /**
   * Delegates to the companion so the text can also be read without an instance.
   */
  override fun document(): String = NgpLoginMutation.document()

  override fun name(): String = "NgpLogin"

  /**
   * Writes this instance's fields as the JSON variables object through the generated variables
   * adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NgpLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Returns the companion's shared adapter, built once when the companion is initialised rather
   * than per call.
   */
  override fun adapter(): Adapter<NgpLoginMutation.Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * ngpLogin is nullable, so a null here can mean the server returned no result for the field.
   */
  data class Data(
    val ngpLogin: NgpLogin?,
  ) : Mutation.Data

  /**
   * Result of a union-style field: the query selects each inline fragment only for its own type,
   * and __typename tells which of the three branches the server sent, so a maintainer should check
   * __typename rather than assume a branch is set.
   */
  data class NgpLogin(
    val __typename: String,
    val onLoginSuccess: OnLoginSuccess?,
    val onLoginFailure: OnLoginFailure?,
    val onNGPSignupRequired: OnNGPSignupRequired?,
  )

  data class OnLoginSuccess(
    val account: Account,
  )

  data class Account(
    val __typename: String,
    val accountFields: AccountFields,
  )

  /**
   * The query asks for cause with supportsPasswordNotSet set to true, so the server may report
   * that cause here; __typename is selected again inside this branch.
   */
  data class OnLoginFailure(
    val cause: Cause,
    val message: Message?,
    val __typename: String,
  )

  data class Message(
    val value: String?,
  )

  /**
   * flowState is nullable, so a signup-required reply can arrive without a flow state to show.
   */
  data class OnNGPSignupRequired(
    val flowState: FlowState?,
  )

  data class FlowState(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  companion object : ExecutableDefinition<Data> {
    /**
     * Built from the generated Data response adapter via obj().
     */
    override val ADAPTER: Adapter<Data> = NgpLoginMutation_ResponseAdapter.Data.obj()

    /**
     * Compiled tree rooted at a field named data of the mutation root type, holding the selections
     * generated for this query; it is built once in a run block when the companion loads.
     */
    override val ROOT_FIELD: CompiledField = run {
      val builder = CompiledField.Builder(name = "data", type = NgpMutationTypes.type)
      val selections = NgpLoginMutationSelections.__root

      builder.selections(selections = selections).build()
    }

    /**
     * The text holds the mutation plus every fragment it reaches, with dollar signs escaped so
     * Kotlin does not read them as string templates; fragments are nested, for example
     * accountFields pulls in profileFields and signupFlowState pulls in modeFields.
     */
    fun document(): String =
        "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause(supportsPasswordNotSet: true) message { value } __typename } ... on NGPSignupRequired { flowState { __typename ...signupFlowState } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
