/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends signup options and an
 * optional locale, then reads back a signup flow state. An instance carries the two variables, and
 * serializeVariables passes them to NgpAccountUpgradeMutationVariablesAdapter. The runtime sends
 * the document() text, or id() when persisted queries are in use, and parses the response JSON
 * through the companion's adapter into Data. The companion builds the query text getter, the
 * response adapter and the compiled root field once, and every instance shares them. Data nests
 * NgpAccountUpgrade, whose signupFlowState is filled from the fragment of that name in the query
 * text.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AccountUpgradeAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAccountUpgradeMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpAccountUpgradeMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions as NgpSignupOptions

/**
 * Both properties are data-class components, so two mutations with equal options and locale
 * compare equal. locale is nullable because the query declares $locale as String without !, and
 * the text uses it only inside the locValue and locFormattedValue fragments, not on the root
 * field.
 */
public data class NgpAccountUpgradeMutation(
  public val options: NgpSignupOptions,
  public val locale: String?,
) : Mutation<NgpAccountUpgradeMutation.Data> {
  /**
   * A fixed identifier returned for every instance whatever its variables. Apollo can send it in
   * place of the full document when persisted queries are enabled.
   */
  public override fun id(): String = "da76b9dc-12d0-4e8f-be27-bf5aad0410b7"

  public override fun document(): String =
      DOCUMENT_DEFINITION

  public override fun name(): String = "NgpAccountUpgrade"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads options and locale from this instance and writes them as the
    // JSON variables object.
    NgpAccountUpgradeMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Returns the companion's single adapter, so each call reuses the same instance.
   */
  public override fun adapter(): Adapter<Data> = Companion.adapter

  public override fun rootField(): CompiledField = Companion.rootField

  /**
   * The root result is nullable, so a response whose ngpAccountUpgrade is null still parses into a
   * Data.
   */
  public data class Data(
    @Deprecated(message = "Experimental")
    public val ngpAccountUpgrade: NgpAccountUpgrade?,
  ) : Mutation.Data

  /**
   * __typename is kept because the query requests it beside ...signupFlowState. The fragment's
   * fields are read into the shared SignupFlowState type rather than declared here.
   */
  public data class NgpAccountUpgrade(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  )

  public companion object : ExecutableDefinition<Data> {
    /**
     * Appends the fragments after the operation so the server receives every definition reached
     * from the ...signupFlowState spread, including nested spreads such as modeFields and
     * consentFields. ${'$'} yields a literal dollar sign so Kotlin does not read $options as a
     * string template.
     */
    public val DOCUMENT_DEFINITION: String
      get() =
        "mutation NgpAccountUpgrade(${'$'}options: NGPSignupOptions!, ${'$'}locale: String) { ngpAccountUpgrade(options: ${'$'}options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * obj() wraps the generated data adapter as an object adapter. It is created once, when the
     * companion is initialised.
     */
    private val adapter: Adapter<Data> = AccountUpgradeAdapters.AccountUpgradeData.obj()

    /**
     * The root field is named data and typed with the mutation root type, and it carries the
     * generated selections that the runtime walks when it processes the result.
     */
    private val rootField: CompiledField = CompiledField.Builder(name = "data", type =
        NgpMutationTypes.Companion.type).selections(NgpAccountUpgradeMutationSelections.root).build()

    public override val ADAPTER: Adapter<Data>
      get() = adapter

    public override val ROOT_FIELD: CompiledField
      get() = rootField
  }
}
