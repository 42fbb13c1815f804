/*
 * Describes one GraphQL mutation that asks the server for an auto-login token for a given scope
 * and returns that token as a string. A client reads id(), document() and name() to build the
 * request, calls serializeVariables to write the tokenScope variable, then decodes the reply into
 * Data with ADAPTER. ROOT_FIELD describes the selection under the mutation root type. The
 * operation text, id and adapters are held once in the companion and shared by every instance, so
 * only tokenScope differs between instances.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateAutoLoginTokenMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateAutoLoginTokenMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CreateAutoLoginTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope as TokenScope
import java.io.IOException

class CreateAutoLoginTokenMutation(
    val tokenScope: TokenScope
) : Mutation<CreateAutoLoginTokenMutation.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The variables adapter reads tokenScope from this instance and writes it into the JSON
        // writer. Any IOException from the writer passes straight out, as the @Throws above
        // declares.
        CreateAutoLoginTokenMutation_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters)
    }

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Equality and hashing depend only on tokenScope, so two instances built with the same scope
     * are equal and share a hash code.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateAutoLoginTokenMutation) {
            return false
        }
        if (tokenScope != other.tokenScope) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var __result = tokenScope.hashCode()
        return __result
    }

    public override fun toString(): String =
            "CreateAutoLoginTokenMutation(tokenScope=$tokenScope)"

    /**
     * Data wraps the decoded reply, and the token is held as a non-null String.
     */
    public data class Data(
        public val createAutoLoginToken: String
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (createAutoLoginToken != other.createAutoLoginToken) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var __result = createAutoLoginToken.hashCode()
            return __result
        }

        override fun toString(): String = "Data(createAutoLoginToken=$createAutoLoginToken)"
    }

    public companion object : ExecutableDefinition<Data> {
        public val OPERATION_ID: String = "7be5271f-0c25-4f0d-b2ad-917f3e30559b"

        /**
         * Each ${'$'} puts a literal dollar sign into the text so the GraphQL reads $tokenScope
         * rather than being taken as a Kotlin string template.
         */
        public val OPERATION_DOCUMENT: String =
                "mutation createAutoLoginToken(${'$'}tokenScope: TokenScope!) { createAutoLoginToken(scope: ${'$'}tokenScope) }"

        public val OPERATION_NAME: String = "createAutoLoginToken"

        public override val ADAPTER: Adapter<Data> =
                CreateAutoLoginTokenMutation_ResponseAdapter.Data.obj()

        /**
         * The root is named "data" and typed with the mutation root type. The selection tree
         * attached to it is what rootField() hands to the client to describe the reply's shape.
         */
        public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
                name = "data",
                type = NgpMutationTypes.type
        ).selections(
                selections = CreateAutoLoginTokenMutationSelections.root()
        ).build()
    }
}
