/*
 * Holds the argument definitions and the root "Mutation" object type that compiled GraphQL
 * mutation selections refer to. Every value is built once, in declaration order, when the
 * companion object first initializes. The accessor functions, alias fields and nested objects
 * build nothing new except Arguments.statsArray: they hand back those same instances under other
 * names. Reaching any nested object reads companion values, so the companion is initialized first.
 * Several arguments share one name, such as "input", yet are separate objects, and each accessor
 * is tied to one particular instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class NgpMutationTypes {
    companion object {
        /**
         * Each definition is built from its name alone, with no value or other flag set on the
         * builder, so the instance carries little beyond the argument name.
         */
        val handleArgument = CompiledArgumentDefinition.Builder("handle").build()

        val mslMasterTokenArgument = CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        val registerArgument = CompiledArgumentDefinition.Builder("register").build()

        val revokeArgument = CompiledArgumentDefinition.Builder("revoke").build()

        /**
         * Returns the instance already held in revokeArgument rather than building a new one, so
         * both names lead to one object.
         */
        fun revokePushConsentArgument(): CompiledArgumentDefinition = revokeArgument

        val dataArgument = CompiledArgumentDefinition.Builder("data").build()

        /**
         * dataArgument, dataArgument2 and dataArgument3 are three separate objects that share the
         * name "data".
         */
        val dataArgument2 = CompiledArgumentDefinition.Builder("data").build()

        val dataArgument3 = CompiledArgumentDefinition.Builder("data").build()

        val inputArgument = CompiledArgumentDefinition.Builder("input").build()

        fun updatePrivacySettingInputArgument(): CompiledArgumentDefinition = inputArgument

        val contextInputArgument = CompiledArgumentDefinition.Builder("contextInput").build()

        val preferredLanguageArgument = CompiledArgumentDefinition.Builder("preferredLanguage").build()

        /**
         * inputArgument2 through inputArgument17 are separate objects, all named "input"; the
         * accessors below reach inputArgument2 to 6 by name, for example removeFriendArgument
         * returns inputArgument2.
         */
        val inputArgument2 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument3 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument4 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument5 = CompiledArgumentDefinition.Builder("input").build()

        val requestArgument = CompiledArgumentDefinition.Builder("request").build()

        val inputArgument6 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument7 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument8 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument9 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument10 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument11 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument12 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument13 = CompiledArgumentDefinition.Builder("input").build()

        val credentialsArgument = CompiledArgumentDefinition.Builder("credentials").build()

        val recaptchaResultArgument = CompiledArgumentDefinition.Builder("recaptchaResult").build()

        val optionsArgument = CompiledArgumentDefinition.Builder("options").build()

        /**
         * All three options accessors return the single optionsArgument instance; optionsArgument2
         * to 4 are built separately and are not returned by them.
         */
        fun signupInitOptionsArgument(): CompiledArgumentDefinition = optionsArgument

        fun accountUpgradeOptionsArgument(): CompiledArgumentDefinition = optionsArgument

        fun registeredGuestToCurrentMemberArgument(): CompiledArgumentDefinition = optionsArgument

        val flowKeyArgument = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument = CompiledArgumentDefinition.Builder("fields").build()

        val isTrialOnlyArgument = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val optionsArgument2 = CompiledArgumentDefinition.Builder("options").build()

        val flowKeyArgument2 = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument2 = CompiledArgumentDefinition.Builder("fields").build()

        val flowKeyArgument3 = CompiledArgumentDefinition.Builder("flowKey").build()

        val fieldsArgument3 = CompiledArgumentDefinition.Builder("fields").build()

        val flowKeyArgument4 = CompiledArgumentDefinition.Builder("flowKey").build()

        val isTrialOnlyArgument2 = CompiledArgumentDefinition.Builder("isTrialOnly").build()

        val flowKeyArgument5 = CompiledArgumentDefinition.Builder("flowKey").build()

        val optionsArgument3 = CompiledArgumentDefinition.Builder("options").build()

        val optionsArgument4 = CompiledArgumentDefinition.Builder("options").build()

        val ngpPlayTokenArgument = CompiledArgumentDefinition.Builder("ngpPlayToken").build()

        val gamerAccessTokenArgument = CompiledArgumentDefinition.Builder("gamerAccessToken").build()

        val gameplaySessionIdArgument = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val payloadArgument = CompiledArgumentDefinition.Builder("payload").build()

        val targetProfileGuidArgument = CompiledArgumentDefinition.Builder("targetProfileGuid").build()

        val profileAccessPinArgument = CompiledArgumentDefinition.Builder("profileAccessPin").build()

        val gameplaySessionIdArgument2 = CompiledArgumentDefinition.Builder("gameplaySessionId").build()

        val ssoTokenArgument = CompiledArgumentDefinition.Builder("ssoToken").build()

        val ssoTokenArgument2 = CompiledArgumentDefinition.Builder("ssoToken").build()

        val scopeArgument = CompiledArgumentDefinition.Builder("scope").build()

        /**
         * This has the same name as mslMasterTokenArgument but is a distinct instance built
         * separately.
         */
        val mslMasterTokenB64Argument = CompiledArgumentDefinition.Builder("mslMasterTokenB64").build()

        val inputArgument14 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument15 = CompiledArgumentDefinition.Builder("input").build()

        val prefetchArgument = CompiledArgumentDefinition.Builder("prefetch").build()

        val inputArgument16 = CompiledArgumentDefinition.Builder("input").build()

        val inputArgument17 = CompiledArgumentDefinition.Builder("input").build()

        /**
         * The root type carries only the name "Mutation"; the type field, the four functions below
         * and the nested objects all return this one instance.
         */
        val mutationType: ObjectType = ObjectType.Builder("Mutation").build()

        /**
         * The same root type under the other names the mutation selections use.
         */
        @JvmField
        val type: ObjectType = mutationType

        fun type(): ObjectType = mutationType

        fun rootType(): ObjectType = mutationType

        fun objectType(): ObjectType = mutationType

        fun next(): ObjectType = mutationType

        /**
         * These alias fields copy a reference while the companion initializes, and initializers
         * run in declaration order, so they must stay below the values they read or they would
         * read them before they are set.
         */
        val signupReturningAccountContinueFlowKey = flowKeyArgument5

        val signupReturningAccountContinueFlag = isTrialOnlyArgument2

        /**
         * Each accessor here returns an instance declared above, e.g.
         * renewSSOTokenSsoTokenArgument gives ssoTokenArgument, not ssoTokenArgument2.
         */
        fun allocateSyntheticTestsArgument(): CompiledArgumentDefinition = payloadArgument

        fun removeFriendArgument(): CompiledArgumentDefinition = inputArgument2

        fun renewSSOTokenSsoTokenArgument(): CompiledArgumentDefinition = ssoTokenArgument

        fun removePlayerBlockInputArgument(): CompiledArgumentDefinition = inputArgument3

        fun sendInvitationArgument(): CompiledArgumentDefinition = inputArgument4

        fun rejectInvitationInput(): CompiledArgumentDefinition = inputArgument5

        /**
         * Fixed at initialization to the same references as scopeArgument and inputArgument6.
         */
        val createAutoLoginTokenArgument = scopeArgument

        val claimGuestInput = inputArgument6
    }

    /**
     * type() reads the companion's mutationType on every call, so it returns the same root
     * instance as the companion accessors.
     */
    object MUTATION {
        fun type(): ObjectType = mutationType
    }

    /**
     * Copied from mutationType when this object first initializes; the companion is set up by
     * then, so the field holds the shared root instance.
     */
    object mutation {
        val type: ObjectType = mutationType

        /**
         * Returns inputArgument, the same instance that updatePrivacySettingInputArgument and
         * Arguments.input return.
         */
        fun addPlayerBlockArgument(): CompiledArgumentDefinition = inputArgument
    }

    object arguments {
        fun preferredLanguageName(): CompiledArgumentDefinition = preferredLanguageArgument

        /**
         * navigateBackFlowKeyName and guestToRegisteredFlowKeyName both return flowKeyArgument, so
         * the two flows share one definition.
         */
        fun navigateBackFlowKeyName(): CompiledArgumentDefinition = flowKeyArgument

        fun fieldsName(): CompiledArgumentDefinition = fieldsArgument

        fun guestToRegisteredFlowKeyName(): CompiledArgumentDefinition = flowKeyArgument
    }

    /** The signup steps' arguments. */
    object Args {
        /**
         * These return the first-built instances, fieldsArgument, flowKeyArgument and
         * isTrialOnlyArgument, not the numbered copies.
         */
        fun fields(): CompiledArgumentDefinition = fieldsArgument

        fun flowKey(): CompiledArgumentDefinition = flowKeyArgument

        fun isTrialOnly(): CompiledArgumentDefinition = isTrialOnlyArgument

        /**
         * locale() returns optionsArgument, so the definition it yields is named "options".
         */
        fun locale(): CompiledArgumentDefinition = optionsArgument
    }

    /** The stats submission's argument, read by call from the stat value selections. */
    object Arguments {
        /**
         * The only argument built outside the companion; it is private and built when Arguments
         * first initializes, so statsArray() is the only way to reach it.
         */
        private val statsArrayArgument = CompiledArgumentDefinition.Builder("statsArray").build()

        fun statsArray(): CompiledArgumentDefinition = statsArrayArgument

        /**
         * Returns the shared inputArgument rather than an instance built for this object.
         */
        fun input(): CompiledArgumentDefinition = inputArgument
    }
}
