/*
 * Describes one GraphQL mutation that starts a signup flow and how its variables and reply move
 * between Kotlin objects and JSON. An instance carries the two variables. The client reads the
 * operation text, name and id from the instance, writes the variables through serializeVariables,
 * and parses the reply through ADAPTER into Data. The optional ngpSignupInit inside Data holds the
 * shared signupFlowState fragment. The companion object holds these values once, and each instance
 * only forwards to it. locale is not an argument of ngpSignupInit; the document passes it only to
 * the value fields of localized strings inside the fragments.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.MutationVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRegistrationConfigurationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.MutationRootSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupOptions as NgpSignupOptions

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "REDUNDANT_RETURN_TYPE_QUALIFIER", "UNUSED_EXPRESSION",
    "CanBeVal", "CanBeVal", "UnnecessaryVariable", "RedundantNullable", "PropertyName", "KotlinRedundantDiagnosticSuppress")
/**
 * options binds the non-null NGPSignupOptions! variable and locale binds the nullable String
 * variable, so passing null for locale is allowed. Because this is a data class, two instances
 * with equal variables compare equal.
 */
public data class NgpRegistrationConfigurationMutation(
  public val options: NgpSignupOptions,
  public val locale: String?,
) : Mutation<NgpRegistrationConfigurationMutation.Data> {
  /**
   * Returns the whole mutation text together with every fragment it spreads, so the text can be
   * parsed on its own without other definitions.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates variable writing to MutationVariablesSerializer, passing this instance and the
    // scalar adapters.
    MutationVariablesSerializer.serialize(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * @param ngpSignupInit NGP Signup Init
   */
  public data class Data(
    public val ngpSignupInit: NgpSignupInit?,
  ) : Mutation.Data

  /**
   * Holds the ngpSignupInit result. __typename carries the concrete GraphQL type name, and
   * signupFlowState is the parsed fragment that the document spreads directly on ngpSignupInit
   * next to __typename.
   */
  public data class NgpSignupInit(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  )

  /**
   * The companion doubles as the ExecutableDefinition, so the adapter and root field can be
   * reached without building an instance.
   */
  public companion object : ExecutableDefinition<Data> {
    public const val OPERATION_ID: String = "13db40ac-1ed4-4685-9a03-e77de269594e"

    /**
     * This is a getter, so the literal is produced on each read instead of being stored in a
     * field. ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. Only the locValue and locFormattedValue fragments read $locale, and
     * locFormattedValue also asks for HTML format.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpRegistrationConfiguration(${'$'}options: NGPSignupOptions!, ${'$'}locale: String) { ngpSignupInit(options: ${'$'}options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    public const val OPERATION_NAME: String = "NgpRegistrationConfiguration"

    /**
     * obj() wraps the Data response adapter so that it reads and writes Data as a JSON object.
     */
    public override val ADAPTER: Adapter<Data> = NgpRegistrationConfigurationMutation_ResponseAdapter.Data.obj()

    /**
     * This is the root field named "data" of the mutation root type, built with the selections
     * from MutationRootSelections. Apollo walks the response through it, for example when it
     * writes to the normalized cache.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type)
        .selections(MutationRootSelections.root)
        .build()
  }
}
