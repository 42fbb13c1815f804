/*
 * Defines one GraphQL mutation for Apollo Kotlin that creates a guest account during signup, plus
 * the typed result it is parsed into. A caller builds an instance with an icon size and an
 * optional locale. Apollo writes those as variables through the variables adapter, sends the
 * operation text or its identifier, and decodes the reply through the response adapter into Data.
 * The companion object holds the pieces every instance shares: the response adapter, the compiled
 * root field, and the operation text, name and identifier.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupCreateGuestAccountMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupCreateGuestAccountMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupGuestAccountSelections as NgpSignupCreateGuestAccountMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import java.io.IOException

/**
 * Being a data class, two instances with the same icon size and locale compare equal and hash
 * alike.
 */
public data class NgpSignupCreateGuestAccountMutation(
  public val profileIconSize: ProfileIconSize,
  public val locale: String?
) : Mutation<NgpSignupCreateGuestAccountMutation.Data> {
  /**
   * The identifier is a fixed constant and is not computed from OPERATION_DOCUMENT, so nothing
   * here keeps the two in step when the text is edited.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is handed to the variables adapter with this instance as the source, and
   * an IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpSignupCreateGuestAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Returns the companion's adapter, so every instance parses replies with the same object.
   */
  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Keeps __typename beside the accountFields fragment because the document requests __typename on
   * account.
   */
  public data class Account(
    public val __typename: String,
    public val accountFields: AccountFields
  )

  /**
   * The single field is nullable, so a reply with a null ngpSignupGuestAccount still parses, and
   * callers must check it before reading account or signupFlowState.
   */
  public data class Data(
    public val ngpSignupGuestAccount: NgpSignupGuestAccount?
  ) : Mutation.Data

  /**
   * signupFlowState is non-null while account is nullable, so a reply can carry the flow state,
   * with its mode or error, and no account.
   */
  public data class NgpSignupGuestAccount(
    public val __typename: String,
    public val account: Account?,
    public val signupFlowState: SignupFlowState
  )

  public companion object : ExecutableDefinition<Data> {
    /**
     * obj() turns the generated Data adapter into one that reads and writes a whole JSON object,
     * and it is built once for the class.
     */
    public override val ADAPTER: Adapter<Data> =
        NgpSignupCreateGuestAccountMutation_ResponseAdapter.Data.obj()

    /**
     * The root field is named "data" and typed as the mutation root. It carries the selections
     * from SignupGuestAccountSelections, which is imported under this operation's name.
     */
    public override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(NgpSignupCreateGuestAccountMutationSelections.selections)
            .build()

    public const val OPERATION_ID: String =
        "911fc582-e38f-4906-8e59-d838167bb0b2"

    /**
     * Has no backing field, so the concatenation runs on every access. The text holds the mutation
     * and every fragment it spreads, directly or through other fragments, because GraphQL requires
     * each spread fragment to be defined in the same document. $profileIconSize is used only
     * inside profileFields for the icon image size. $locale feeds both the options argument and
     * the localized value fragments.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupCreateGuestAccount(\$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupGuestAccount(options: { locale: \$locale } ) { __typename ...signupFlowState account { __typename ...accountFields } } } " + " fragment locValue on LocalizedString { value(locale: \$locale) } " + " fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value } " + " fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked } " + " fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) } " + " fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } } " + " fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } } " + " fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } } " + " fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"

    /**
     * Matches the operation name written after "mutation" in OPERATION_DOCUMENT, which GraphQL
     * uses to pick the operation out of the document.
     */
    public const val OPERATION_NAME: String = "NgpSignupCreateGuestAccount"
  }
}
