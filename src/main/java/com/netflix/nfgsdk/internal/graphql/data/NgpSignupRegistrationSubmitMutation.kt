/*
 * Defines an Apollo GraphQL mutation that submits signup registration input for a flow and reads
 * back the resulting signup flow state. Each instance carries the four operation variables, which
 * serializeVariables hands to the variables adapter. The response adapter and the root field's
 * selection tree live in the companion object, are built once, and are shared by every instance.
 * Apollo sends the companion's document text and parses the reply into Data, whose nested object
 * exposes the SignupFlowState fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegistrationSubmitMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegistrationSubmitMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupRegistrationSubmitSelections as NgpSignupRegistrationSubmitMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

class NgpSignupRegistrationSubmitMutation(
  val flowKey: String,
  val fields: NGPSignupRegistrationInputFields,
  val isTrialOnly: Boolean,
  val locale: String?,
) : Mutation<NgpSignupRegistrationSubmitMutation.Data> {
  /**
   * Fixed operation identifier, the same for every instance whatever its variables.
   */
  override fun id(): String = "72b15430-69eb-498b-9406-c8b70293537b"
  override fun document(): String = Companion.document()
  override fun name(): String = "NgpSignupRegistrationSubmit"

  /**
   * Passes this instance to the variables adapter, which reads the variable values from its
   * properties; withKeys is not forwarded.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) {
    NgpSignupRegistrationSubmitMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Returns the single companion-held adapter rather than building a new one per call.
   */
  override fun adapter(): Adapter<Data> = adapter
  override fun rootField(): CompiledField = rootField

  /**
   * Compares by value across all four variables, so two mutations built with equal arguments are
   * equal even if they are separate objects.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupRegistrationSubmitMutation) return false
    if (flowKey != other.flowKey) return false
    if (fields != other.fields) return false
    if (isTrialOnly != other.isTrialOnly) return false
    if (locale != other.locale) return false

    return true
  }

  /**
   * Uses the usual 31-multiplier fold over the same four properties equals checks, so equal
   * mutations hash alike. With a null locale the last step adds 0, giving 31 * (31 * (31 *
   * flowKey.hashCode() + fields.hashCode()) + isTrialOnly.hashCode()).
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + isTrialOnly.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NgpSignupRegistrationSubmitMutation(flowKey=${flowKey}, fields=${fields}, isTrialOnly=${isTrialOnly}, locale=${locale})"

  /**
   * Null when the server returns null for the ngpSignupRegistrationSubmit field.
   */
  data class Data(val ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmit?) : Mutation.Data

  /** Signup flow state returned by the registration submission */
  data class NgpSignupRegistrationSubmit(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  /**
   * Exposes the adapter and root field through ADAPTER and ROOT_FIELD, so callers can use them
   * without an instance.
   */
  companion object : ExecutableDefinition<Data> {
    private val adapter: Adapter<Data> = NgpSignupRegistrationSubmitMutationResponseAdapter.Data.obj()
    /**
     * The root is named "data" and typed as the mutation root type, and the selection tree mirrors
     * the fields requested in the document.
     */
    private val rootField: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type).selections(NgpSignupRegistrationSubmitMutationSelections.selections).build()

    override val ADAPTER: Adapter<Data> get() = adapter
    override val ROOT_FIELD: CompiledField get() = rootField
    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * Kotlin template. Every fragment is written inline after the operation. $locale is declared
     * as nullable and is used only as the locale argument inside the locValue and
     * locFormattedValue fragments.
     */
    fun document(): String =
        """mutation NgpSignupRegistrationSubmit(${'$'}flowKey: String!, ${'$'}fields: NGPSignupRegistrationInputFields!, ${'$'}isTrialOnly: Boolean!, ${'$'}locale: String) { ngpSignupRegistrationSubmit(flowKey: ${'$'}flowKey, fields: ${'$'}fields, isTrialOnly: ${'$'}isTrialOnly) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"""
  }
}
