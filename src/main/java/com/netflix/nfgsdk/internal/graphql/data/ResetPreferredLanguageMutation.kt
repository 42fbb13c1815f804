/*
 * Defines a variable-free Apollo GraphQL mutation that asks the server to reset the player's
 * preferred language. The result is one of two types: success carries preferredLanguageForGame and
 * error carries description. The companion Definition builds the response adapter and compiled
 * root field once, and each instance returns those shared objects. The class supplies its id,
 * name, document text and adapter to Apollo.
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
import com.netflix.nfgsdk.internal.graphql.data.adapter.ResetPreferredLanguageMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ResetPreferredLanguageSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

class ResetPreferredLanguageMutation : Mutation<ResetPreferredLanguageMutation.Data> {
    companion object Definition : ExecutableDefinition<Data> {
        private val queryAdapter: Adapter<Data> = ResetPreferredLanguageMutationResponseAdapter.Data.obj()
        /**
         * Root field named "data" of the mutation root type; its selections must match the fields
         * requested in document().
         */
        private val rootFieldValue = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.objectType() as CompiledType
        )
            .selections(ResetPreferredLanguageSelections.resetPreferredLanguage())
            .build()

        override val ADAPTER: Adapter<Data>
            get() = queryAdapter

        override val ROOT_FIELD: CompiledField
            get() = rootFieldValue

        /**
         * The __typename lets the response adapter tell which inline fragment, success or error,
         * applies to the returned object.
         */
        fun document(): String = "mutation ResetPreferredLanguage { ngpPlayer_resetPreferredLanguage { __typename ... on NGPPlayer_ResetPreferredLanguageSuccess { preferredLanguageForGame } ... on NGPPlayer_ResetPreferredLanguageError { description } } }"

    }

    /**
     * Fixed operation id, the same for every instance.
     */
    override fun id(): String = "0a0d2b7a-3b96-4a47-8135-1f1782496ad2"

    override fun document(): String = Definition.document()

    override fun name(): String = "ResetPreferredLanguage"

    override fun adapter(): Adapter<Data> = queryAdapter

    override fun rootField(): CompiledField = rootFieldValue

    // The operation has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Empty because the mutation takes no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    data class Data(
        val ngpPlayer_resetPreferredLanguage: NgpPlayer_resetPreferredLanguage?,
    ) : Mutation.Data

    /**
     * Both inline-fragment fields are nullable, so callers check __typename, or which field is
     * non-null, to tell success from error.
     */
    data class NgpPlayer_resetPreferredLanguage(
        val __typename: String,
        val onNGPPlayer_ResetPreferredLanguageSuccess: OnNGPPlayer_ResetPreferredLanguageSuccess?,
        val onNGPPlayer_ResetPreferredLanguageError: OnNGPPlayer_ResetPreferredLanguageError?,
    )

    /**
     * The description may be null even when the error type is returned.
     */
    data class OnNGPPlayer_ResetPreferredLanguageError(
        val description: String?,
    )

    data class OnNGPPlayer_ResetPreferredLanguageSuccess(
        val preferredLanguageForGame: String,
    )

}
