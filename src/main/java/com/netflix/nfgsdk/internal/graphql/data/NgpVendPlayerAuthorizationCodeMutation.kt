/*
 * Describes a GraphQL mutation, taking no variables, that asks the server to vend a player
 * authorization code and returns either the code or an error description. All operation metadata
 * sits in the companion object, so instances carry no state, and equality treats every instance as
 * the same operation. The response is parsed by the adapter into Data, whose single result exposes
 * the matched type through __typename and one optional field per inline fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpVendPlayerAuthorizationCodeMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpVendPlayerAuthorizationCodeMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

class NgpVendPlayerAuthorizationCodeMutation : Mutation<NgpVendPlayerAuthorizationCodeMutation.Data> {
    /**
     * The class is final and holds no fields, so any two instances are equal; hashCode returns the
     * class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = "d2b7c9c6-68c2-4497-b368-0556ed8886b2"

    override fun document(): String = Companion.document()

    override fun name(): String = "NgpVendPlayerAuthorizationCode"

    /**
     * Left empty because the mutation declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = NgpVendPlayerAuthorizationCodeMutationResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = MutationType.type
        ).selections(
            NgpVendPlayerAuthorizationCodeMutationSelections.root
        ).build()

        fun document(): String = "mutation NgpVendPlayerAuthorizationCode { ngpVendPlayerAuthorizationCode { __typename ... on NGPVendPlayerAuthorizationCodeSuccess { code } ... on NGPVendPlayerAuthorizationCodeError { description } } }"
    }

    data class Data(
        val ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCode
    ) : Mutation.Data

    /**
     * Both branch fields are nullable because the document selects code only on the success type
     * and description only on the error type.
     */
    data class NgpVendPlayerAuthorizationCode(
        val __typename: String,
        val onNGPVendPlayerAuthorizationCodeSuccess: OnNGPVendPlayerAuthorizationCodeSuccess?,
        val onNGPVendPlayerAuthorizationCodeError: OnNGPVendPlayerAuthorizationCodeError?
    )

    data class OnNGPVendPlayerAuthorizationCodeError(
        val description: String?
    )

    data class OnNGPVendPlayerAuthorizationCodeSuccess(
        val code: String
    )
}
