/*
 * Describes a GraphQL mutation that turns a registered guest into the current member and returns
 * the resulting signup flow state, for use with the Apollo runtime. Its only input, locale, is
 * written out by the variables adapter in serializeVariables. The shared ADAPTER reads the
 * response into Data, whose nested object carries __typename plus the SignupFlowState fragment.
 * The companion holds the adapter, the compiled root field and the operation text, so all
 * instances share them and differ only by locale.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * As a data class, two operations with the same locale are equal and hash alike; a null locale is
 * passed to the $locale variable, which the document declares as a nullable String.
 */
public data class NgpSignupRegisteredGuest2MemberMutation(
  public val locale: String?,
) : Mutation<NgpSignupRegisteredGuest2MemberMutation.Data> {
  /**
   * Fixed operation id handed to Apollo, which can send it instead of the document text when
   * persisted operations are enabled.
   */
  public override fun id(): String = "4ea6ba9e-88b0-41d7-8fe3-3157a520a836"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "NgpSignupRegisteredGuest2Member"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Delegates to the generated variables adapter, which writes this instance's locale into the
    // JSON variables object.
    NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public data class Data(
    public val ngpRegisteredGuestToCurrentMember: NgpRegisteredGuestToCurrentMember?,
  ) : Mutation.Data

  /**
   * __typename is kept because the document selects it next to the ...signupFlowState spread, and
   * the fragment's fields are read from that same JSON object into signupFlowState.
   */
  public data class NgpRegisteredGuestToCurrentMember(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  )

  public companion object : ExecutableDefinition<Data> {
    /**
     * Built once with obj(), which wraps the generated Data adapter so that it reads and writes a
     * JSON object.
     */
    public override val ADAPTER: Adapter<Data> =
        NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter.Data.obj()

    /**
     * Root field named data on the mutation root type, with its selection set taken from
     * RegisteredGuestQuery.query().
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpMutationTypes.rootType()
    ).selections(
      selections = RegisteredGuestQuery.query()
    ).build()

    /**
     * A getter, so the text is not kept in a field. The \$ escapes stop Kotlin from interpolating
     * $locale. Every locValue and locFormattedValue fragment reads that variable, so one locale
     * sets the language of all localized strings in the returned flow state.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupRegisteredGuest2Member(\$locale: String) { ngpRegisteredGuestToCurrentMember(options: { locale: \$locale } ) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
