/*
 * Describes a GraphQL mutation that confirms the account step of a signup flow named by flowKey,
 * sending optional input fields and reading back the updated flow state and account. Apollo writes
 * the instance's properties as variables through serializeVariables, sends the operation by id()
 * or document(), and decodes the reply through adapter() into Data. The reply nests as
 * NgpSignupAccountConfirm, which always carries SignupFlowState and an optional Account wrapping
 * AccountFields. profileIconSize and locale are not arguments of the mutation field itself. They
 * are read inside fragments: the icon image size in profileFields, and the locale in every
 * localized string. As in the query classes, the root field and adapter are companion singletons
 * shared with Document.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.SignupAccountConfirmSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * flowKey fills $flowKey: String! and fields fills the nullable $fields; profileIconSize fills the
 * required $profileIconSize: ProfileIconSize!, and locale, which may be null, fills $locale.
 */
data class NgpSignupAccountConfirmMutation(
  val flowKey: String,
  val fields: NGPSignupAccountConfirmInputFields?,
  val profileIconSize: Custom,
  val locale: String?,
) : Mutation<NgpSignupAccountConfirmMutation.Data> {

  override fun id(): String = "faac23c6-f023-4b2c-ac74-09d06772ea3e"

  override fun document(): String = Document.source()

  override fun name(): String = "NgpSignupAccountConfirm"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, which reads all four properties from this
    // instance.
    NgpSignupAccountConfirmMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = dataAdapter()

  override fun rootField(): CompiledField = rootFieldDefinition()

  /**
   * ROOT_FIELD and ADAPTER resolve to the same companion instances that rootField() and adapter()
   * return.
   */
  object Document : ExecutableDefinition<Data> {
    override val ROOT_FIELD: CompiledField
      get() = rootFieldDefinition()

    override val ADAPTER: Adapter<Data>
      get() = dataAdapter()

    // mode is resolved by __typename, and each NGPSignup…Mode inline fragment selects only that
    // mode's fields; an unmatched mode yields just __typename. locFormattedValue asks for
    // HTML-formatted text, while locValue asks for the plain value. error holds a reason and an
    // alert with optional dismiss and secondary actions. All of these use $locale.
    fun source(): String = "mutation NgpSignupAccountConfirm(\$flowKey: String!, \$fields: NGPSignupAccountConfirmInputFields, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupAccountConfirm(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }

  /**
   * Keeps __typename next to the spread AccountFields fragment, which holds owner, membership and
   * profile data.
   */
  data class Account(
    val __typename: String,
    val accountFields: AccountFields,
  )

  /**
   * signupFlowState is non-null because its fragment is spread on this type without a condition;
   * account is nullable because the document selects it as a plain field.
   */
  data class NgpSignupAccountConfirm(
    val __typename: String,
    val account: Account?,
    val signupFlowState: SignupFlowState,
  )

  /**
   * The whole result is nullable, so a reply that has no ngpSignupAccountConfirm still decodes.
   */
  data class Data(
    val ngpSignupAccountConfirm: NgpSignupAccountConfirm?,
  ) : Mutation.Data

  companion object {
    /**
     * Built once with the mutation root type and the generated root selections, then reused by
     * every instance.
     */
    private val rootField: CompiledField = CompiledField.Builder(name = "data",
        type = NgpMutationTypes.Companion.type() as CompiledType)
        .selections(selections = SignupAccountConfirmSelections.rootSelections)
        .build()

    /**
     * obj() wraps the generated Data adapter so that it reads and writes the reply as a JSON
     * object.
     */
    private val adapter: Adapter<Data> = NgpSignupAccountConfirmMutationResponseAdapter.Data.obj()

    fun rootFieldDefinition(): CompiledField = rootField

    /**
     * Returns the shared adapter instead of building a new one for each call.
     */
    fun dataAdapter(): Adapter<Data> = adapter
  }
}
