/*
 * Defines an Apollo GraphQL mutation named NgpCreateSSOToken that takes no variables and yields
 * the server's createSSOToken result as a String in Data. As in a query definition, the companion
 * object supplies the document, the compiled root field and the response adapter, and the instance
 * methods forward to them.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SsoTokenAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.SsoTokenQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

class SystemMetricsLogger: Mutation<SystemMetricsLogger.Data> {
    override fun id(): String {
        return "a8646d6a-9239-4101-afbb-99e4f0317111"
    }

    /**
     * With no variables, every instance is the same request, so all instances are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun document(): String {
        return Definition.document()
    }

    override fun name(): String {
        return "NgpCreateSSOToken"
    }

    /**
     * The token is non-null, so a response without it cannot be represented by this Data.
     */
    data class Data(val createSSOToken:String) : Mutation.Data

    companion object Definition : ExecutableDefinition<Data> {
        /**
         * The root field takes its type from NgpMutationTypes and its selections from
         * SsoTokenQuery, which must match the document's single field.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = NgpMutationTypes.Companion.next()
        ).selections(SsoTokenQuery.query()).build()

        override val ADAPTER: Adapter<Data> = SsoTokenAdapters.SsoTokenAdapter.obj()

        fun document(): String {
            return "mutation NgpCreateSSOToken { createSSOToken }"
        }
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    /**
     * The mutation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // no op
    }
}
