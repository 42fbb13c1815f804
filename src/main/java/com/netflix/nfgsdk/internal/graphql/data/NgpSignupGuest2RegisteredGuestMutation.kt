/*
 * Describes the GraphQL mutation that moves a signup flow from a non-registered guest to a
 * registered guest, for the Apollo client. The constructor holds the request variables and
 * serializeVariables hands them to a separate writer. The companion Definition supplies the query
 * text, the response adapter and the compiled root field. A client sends document() with those
 * variables and parses the reply into Data through adapter().
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupGuest2RegisteredGuestMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupGuest2RegisteredGuestMutationWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpNonRegisteredGuestToRegisteredGuestSelections as NgpSignupGuest2RegisteredGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Turns a non-registered guest into a registered guest within the signup flow.
 */
data class NgpSignupGuest2RegisteredGuestMutation(
    val flowKey: String,
    val fields: NGPSignupRegistrationInputFields,
    val locale: String?
) : Mutation<NgpSignupGuest2RegisteredGuestMutation.Data> {
    /**
     * A fixed identifier that is the same for every instance, whatever its variables.
     */
    override fun id(): String = "0c17f0f8-7762-4a75-8ae2-70b60319da8a"

    /**
     * Every fragment spread in the text is also defined in it, so the document stands alone.
     */
    override fun document(): String = Definition.queryText()

    /**
     * Matches the operation name declared after "mutation" in queryText.
     */
    override fun name(): String = "NgpSignupGuest2RegisteredGuest"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        // The whole instance is passed, so the writer has flowKey, fields and locale together.
        // Only locale is nullable because queryText declares it as an optional String, while the
        // other two are non-null.
        NgpSignupGuest2RegisteredGuestMutationWriter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The single field is nullable, so a caller must handle a missing result rather than assume a
     * new flow state.
     */
    data class Data(
        val ngpNonRegisteredGuestToRegisteredGuest: NgpNonRegisteredGuestToRegisteredGuest?
    ) : Mutation.Data

    /**
     * Mirrors the selection "{ __typename ...signupFlowState }": the concrete type name plus the
     * parsed fragment, both non-null.
     */
    data class NgpNonRegisteredGuestToRegisteredGuest(
        val __typename: String,
        val signupFlowState: SignupFlowState
    )

    companion object Definition : ExecutableDefinition<Data> {
        /**
         * obj() wraps the generated response adapter so that it reads a JSON object. It is built
         * once, when the companion is initialized.
         */
        override val ADAPTER: Adapter<Data> = NgpSignupGuest2RegisteredGuestMutationResponseAdapter.Data.obj()

        /**
         * The selections come from a generated object imported under this mutation's name.
         * Selections, adapter and queryText are defined apart, so a change to the query needs
         * matching changes in the others.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.MUTATION.type(),
        ).selections(NgpSignupGuest2RegisteredGuestMutationSelections.selections()).build()

        /**
         * $locale is not a root-field argument. It is only passed to the value fields of the
         * locValue and locFormattedValue fragments, and locFormattedValue also asks for the HTML
         * format.
         */
        fun queryText(): String = "mutation NgpSignupGuest2RegisteredGuest(${'$'}flowKey: String!, ${'$'}fields: NGPSignupRegistrationInputFields!, ${'$'}locale: String) { ngpNonRegisteredGuestToRegisteredGuest(flowKey: ${'$'}flowKey, fields: ${'$'}fields) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
