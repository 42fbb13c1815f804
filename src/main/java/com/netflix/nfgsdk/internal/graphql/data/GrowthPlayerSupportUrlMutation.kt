/*
 * Requests a player support URL through a GraphQL mutation. An instance holds a required
 * `GrowthPlayerSupportUrlInput`, writes variables through the generated variables adapter and
 * parses the reply into `Data`, whose one field holds a `url`. The query text declares an optional
 * `$contextInput` next to `$input`. The class keeps `contextInput` as a body property set to
 * `null`, so data-class equality, hashing and `copy` look only at `input`.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GrowthPlayerSupportUrlMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GrowthPlayerSupportUrlMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GrowthSupportSelections as GrowthPlayerSupportUrlSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

data class GrowthPlayerSupportUrlMutation(
    val input: GrowthPlayerSupportUrlInput
) : Mutation<GrowthPlayerSupportUrlMutation.Data> {
    /**
     * The identifier is a constant, so every instance reports the same one.
     */
    override fun id(): String = "f6b3a04b-d389-493a-aa77-02a988756e32"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "GrowthPlayerSupportUrl"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        GrowthPlayerSupportUrlMutation_VariablesAdapter.serialize(writer, this, customScalarAdapters)

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Declared outside the constructor with a `null` initializer, so every instance has `null`
     * here and `copy` cannot set it.
     */
    val contextInput: GrowthContextInput? = null

    /**
     * Overridden so that `contextInput`, which the generated data-class `toString` would leave
     * out, still appears in the output.
     */
    override fun toString(): String = "GrowthPlayerSupportUrlMutation(contextInput=$contextInput, input=$input)"

    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = GrowthPlayerSupportUrlMutation_ResponseAdapter.Data.obj()

        /**
         * The selections come from `GrowthSupportSelections`, imported under an alias, and
         * `__root` is its top-level list.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.type,
        ).selections(
            selections = GrowthPlayerSupportUrlSelections.__root,
        ).build()

        /**
         * `${'$'}contextInput` has no `!`, so it may be null, while `${'$'}input` is required.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation GrowthPlayerSupportUrl(${'$'}contextInput: GrowthContextInput, ${'$'}input: GrowthPlayerSupportUrlInput!) { growthPlayerSupportUrl(contextInput: ${'$'}contextInput, input: ${'$'}input) { url } }"
    }

    /**
     * Callers must handle a null `growthPlayerSupportUrl` as well as a null `url` inside it.
     */
    data class Data(
        val growthPlayerSupportUrl: GrowthPlayerSupportUrl?
    ) : Mutation.Data

    /**
     * `url` is typed `Any?`, so callers have to convert it before using it as text or a link.
     */
    data class GrowthPlayerSupportUrl(
        val url: Any?
    )
}
