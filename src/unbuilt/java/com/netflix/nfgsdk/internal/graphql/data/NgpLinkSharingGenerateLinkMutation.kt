/*
 * Declares a GraphQL mutation that generates a shareable link from an input, using Apollo's
 * Mutation interface. The operation's identity comes from the companion constants, and its
 * variables are written by GenerateLinkSerializer. The response is parsed by the companion ADAPTER
 * into Data. The one root result holds __typename and three nullable fragment holders, one for
 * success and two for errors. ROOT_FIELD mirrors the document's selections as a compiled tree
 * under the mutation root type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.GenerateLinkSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.GenerateLinkSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_GenerateLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import java.io.IOException

/**
 * The single input is the only variable sent. Data-class equality makes two operations with equal
 * inputs equal.
 */
data class NgpLinkSharingGenerateLinkMutation(val input: NGPLinks_GenerateLinkInput) :
    Mutation<NgpLinkSharingGenerateLinkMutation.Data> {

    override fun id(): String = OPERATION_ID


    override fun document(): String = OPERATION_DOCUMENT


    override fun name(): String = OPERATION_NAME


    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writing the variables is left entirely to GenerateLinkSerializer. The withDefaultValues
        // argument is not passed on.
        GenerateLinkSerializer.serialize(writer, this, customScalarAdapters)
    }


    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    data class Data(
        val ngpLinks_generateLink: NgpLinks_generateLink
    ) : Mutation.Data

    /**
     * A response for NGPLinks_generateLink.
     */
    data class NgpLinks_generateLink(
        val `__typename`: String,
        val onNGPLinks_GenerateLinkSuccess: OnNGPLinks_GenerateLinkSuccess?,
        val onNGPLinks_PayloadSizeLimitExceededError: OnNGPLinks_PayloadSizeLimitExceededError?,
        val onNGPLinks_LinkError: OnNGPLinks_LinkError?
    )

    /**
     * Unlike the error holders, success carries a non-null link, and that link's url is also
     * non-null.
     */
    data class OnNGPLinks_GenerateLinkSuccess(
        val link: Link
    )

    /**
     * Represents a generated link.
     */
    data class Link(
        val url: String
    )

    /**
     * A payload that is too large is reported as its own type. Like the generic link error, it
     * offers only a nullable developerMessage.
     */
    data class OnNGPLinks_PayloadSizeLimitExceededError(
        val developerMessage: String?
    )

    data class OnNGPLinks_LinkError(
        val developerMessage: String?
    )

    companion object : ExecutableDefinition<Data> {
        const val OPERATION_ID: String = "c1c80013-b1ba-40e6-a9f0-2350a74b73ec"

        val OPERATION_DOCUMENT: String
            get() = "mutation NgpLinkSharingGenerateLink(${'$'}input: NGPLinks_GenerateLinkInput!) { ngpLinks_generateLink(input: ${'$'}input) { __typename ... on NGPLinks_GenerateLinkSuccess { link { url } } ... on NGPLinks_PayloadSizeLimitExceededError { developerMessage } ... on NGPLinks_LinkError { developerMessage } } }"

        const val OPERATION_NAME: String = "NgpLinkSharingGenerateLink"

        /**
         * obj() adapts the generated Data adapter so that it handles a complete JSON object.
         */
        override val ADAPTER: Adapter<Data> = GenerateLinkAdapter.Data.obj()

        /**
         * The root is named "data" and typed as the mutation root. The nested selections come from
         * GenerateLinkSelections.root and must stay in step with OPERATION_DOCUMENT.
         */
        override val ROOT_FIELD: CompiledField =
            CompiledField.Builder(
                name =  "data",
                type = NgpMutationTypes.mutation.type
            )
                .selections(GenerateLinkSelections.root)
                .build()
    }
}
