/*
 * Describes the GraphQL mutation that continues a signup flow for a returning account, for the
 * Apollo client. The instance carries a flow key and an optional locale, which a separate writer
 * serializes. The companion Definition holds the query text, the response adapter and the compiled
 * root field that Apollo uses to send the request and parse the reply into Data. The reply carries
 * a SignupFlowState fragment that describes the next mode or an error.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupReturningAccountContinueMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupReturningAccountContinueMutationWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupReturningAccountContinueMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * Continues the signup flow for a returning account.
 */
data class NgpSignupReturningAccountContinueMutation(val flowKey: String, val locale: String?) : Mutation<NgpSignupReturningAccountContinueMutation.Data> {
    /**
     * A constant operation identifier that does not depend on flowKey or locale.
     */
    override fun id(): String = "f823471e-9f0f-4e82-8bfc-5ca9094bd532"

    /**
     * Returns the companion's text, which bundles the operation with all the fragments it spreads.
     */
    override fun document(): String = Definition.queryText()

    /**
     * Matches the operation name declared in queryText.
     */
    override fun name(): String = "NgpSignupReturningAccountContinue"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        // The writer gets the whole instance, so it has both variables. flowKey is declared
        // String! in queryText and locale as an optional String, which matches the Kotlin
        // nullability.
        NgpSignupReturningAccountContinueMutationWriter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Null when the reply has no object under ngpSignupReturningAccountContinue, so callers must
     * check it before reading the flow state.
     */
    data class Data(val ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinue?) : Mutation.Data

    /**
     * Holds the concrete type name and the signupFlowState fragment, the two items selected under
     * the root field.
     */
    data class NgpSignupReturningAccountContinue(
        val __typename: String,
        val signupFlowState: SignupFlowState
    )

    companion object Definition : ExecutableDefinition<Data> {
        /**
         * It is created once with the companion and shared by every instance through adapter().
         */
        override val ADAPTER: Adapter<Data> = NgpSignupReturningAccountContinueMutationResponseAdapter.Data.obj()

        /**
         * Roots the tree at the mutation type with the generated selections. These must stay
         * consistent with queryText and the adapter, because each is defined separately.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.MUTATION.type(),
        ).selections(NgpSignupReturningAccountContinueMutationSelections.selections()).build()

        /**
         * The root field receives only $flowKey, and isTrialOnly is fixed to true in the text
         * rather than passed as a variable. $locale only reaches the locValue and
         * locFormattedValue fragments.
         */
        fun queryText(): String = "mutation NgpSignupReturningAccountContinue(${'$'}flowKey: String!, ${'$'}locale: String) { ngpSignupReturningAccountContinue(flowKey: ${'$'}flowKey, isTrialOnly: true) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
    }
}
