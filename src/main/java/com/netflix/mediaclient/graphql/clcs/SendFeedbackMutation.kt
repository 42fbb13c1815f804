/*
 * Builds the persisted CLCSSendFeedback mutation: it writes only the action values as variables,
 * with no rendering values, and reads one nullable Boolean, sendFeedback, straight off the data
 * root.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.ClcsOperationAdapters
import com.netflix.mediaclient.graphql.clcs.type.MutationType
import com.netflix.mediaclient.graphql.clcs.type.QueryParam

/**
 * Sends feedback from a CLCS screen. The server answers with a flag only.
 * Persisted like its neighbours: only id() is sent.
 */
data class SendFeedbackMutation(
    val context: String,
    val actionId: String,
    val queryParams: List<QueryParam>,
) : Mutation<SendFeedbackMutation.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * Throws IllegalStateException on any call; the operation carries no document text.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes context, actionId and queryParams in that order; an empty queryParams list goes
        // out as [].
        ClcsOperationAdapters.writeAction(writer, customScalarAdapters, context, actionId, queryParams)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    data class Data(val sendFeedback: Boolean?) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "83f481fd-ab2c-54f8-a0f5-73f9c557cb9b"

        const val OPERATION_NAME: String = "CLCSSendFeedback"

        /**
         * The field adapter is a bare scalar rather than obj(), since sendFeedback is a Boolean
         * and not an object; an absent or null sendFeedback gives Data(null), and the outer obj()
         * opens the data object itself.
         */
        val ADAPTER: Adapter<Data> = ClcsOperationAdapters.Wrapper(
            "sendFeedback", BooleanAdapter.nullable(), { _, sent -> Data(sent) }, { "Mutation" }, Data::sendFeedback, rootTypename = "Mutation",
        ).obj()
    }
}
