/*
 * Sends one step back through a signup flow as an Apollo Mutation. flowKey names the flow to move,
 * and locale selects the language of the localized strings in the reply. serializeVariables hands
 * both values to NavigateBackSerializer. ADAPTER reads the response into Data, whose payload is
 * the shared SignupFlowState fragment describing the new mode, its screen text and controls, and
 * any error alert. ROOT_FIELD mirrors that selection set under the mutation root type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NavigateBackAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.NavigateBackSerializer
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupNavigateBackSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "unused",
  "RedundantUnitReturnType",
  "ReplaceArrayOfWithLiteral",
)
/**
 * flowKey is sent as String! to the ngpSignupNavigateBack field. locale is never an argument of
 * that field and reaches the server only through the locValue and locFormattedValue fragments, so
 * it affects only the text those fragments return.
 */
data class NgpSignupNavigateBackMutation(
  val flowKey: String,
  val locale: String?,
) : Mutation<NgpSignupNavigateBackMutation.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = "NgpSignupNavigateBack"

  public override fun id(): String = "68e75d73-1575-4e85-9b25-d49b87215914"

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField  = ROOT_FIELD

  /**
   * withDefaultValues is not passed on, and NavigateBackSerializer writes both variables from this
   * instance.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NavigateBackSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * ngpSignupNavigateBack is nullable, so a reply without a payload yields Data with null here
   * instead of a parse failure.
   */
  public data class Data(
    public val ngpSignupNavigateBack: NgpSignupNavigateBack?,
  ) : Mutation.Data

  /**
   * signupFlowState is non-null whenever the payload exists. It carries the flowKey for the next
   * call, the current mode as one of six NGPSignup mode variants picked by __typename, and an
   * optional error with its reason and alert actions.
   */
  public data class NgpSignupNavigateBack(
    public val __typename: String,
    public val signupFlowState: SignupFlowState,
  )

  public companion object : ExecutableDefinition<NgpSignupNavigateBackMutation.Data> {
    /**
     * Each mode variant selects its own fields, and most text is read through locValue. The
     * description on the returning-account and account-confirm modes uses locFormattedValue, which
     * asks for HTML output. textInputConfig reads label { value } with no locale argument.
     */
    public val DOCUMENT: String
      get() = "mutation NgpSignupNavigateBack(\$flowKey: String!, \$locale: String) { ngpSignupNavigateBack(flowKey: \$flowKey) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * Decodes the reply through NavigateBackAdapters.Data, wrapped by obj().
     */
    public override val ADAPTER: Adapter<NgpSignupNavigateBackMutation.Data> = NavigateBackAdapters.Data
        .obj()

    /**
     * Field tree rooted at data and typed by NgpMutationTypes.type, with its children taken from
     * NgpSignupNavigateBackSelections.selections(). It must describe the same fields that DOCUMENT
     * selects.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.type)
        .selections(NgpSignupNavigateBackSelections.selections())
        .build()
  }
}
