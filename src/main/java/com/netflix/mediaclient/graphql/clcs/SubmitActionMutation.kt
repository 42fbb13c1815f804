/*
 * Builds the persisted CLCSSubmitAction mutation, sending the action values and then the rendering
 * values, and reads the screen that follows through a chain of single-field wrappers: ADAPTER
 * wraps ACTION, which wraps RESULT, which wraps PAYLOAD, which wraps the screen fragment adapter.
 * No level is required, so reading stops at the first absent or null link and everything below it
 * stays null.
 */
package com.netflix.mediaclient.graphql.clcs

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.adapter.ClcsOperationAdapters
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.clcs.fragment.ScreenFragmentAdapters
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.MutationType
import com.netflix.mediaclient.graphql.clcs.type.QueryParam

/**
 * Submits an action of a CLCS screen with the values of its fields. action.result.payload.listener
 * is the screen that follows; any link of that chain may be null.
 * Persisted like its neighbours: only id() is sent.
 */
data class SubmitActionMutation(
    val context: String,
    val actionId: String,
    val queryParams: List<QueryParam>,
    val appVersion: String?,
    val contentFormat: ContentFormat,
    val densityBucket: DensityBucket,
    val imageFormat: ImageFormat,
) : Mutation<SubmitActionMutation.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * error() throws IllegalStateException for any caller.
     */
    override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun name(): String = OPERATION_NAME

    /**
     * The action values go first: context, actionId, queryParams, then appVersion, contentFormat,
     * densityBucket, imageFormat.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ClcsOperationAdapters.writeAction(writer, customScalarAdapters, context, actionId, queryParams)
        ClcsOperationAdapters.writeRendering(writer, customScalarAdapters, appVersion, contentFormat, densityBucket, imageFormat)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()

    data class Data(val action: Action?) : Mutation.Data

    data class Action(val __typename: String, val result: Result?)

    data class Result(val __typename: String, val payload: Payload?)

    data class Payload(val __typename: String, val listener: ScreenFragment?)

    companion object {
        const val OPERATION_ID: String = "37164d9c-bf91-5c48-874e-99e0d2822692"

        const val OPERATION_NAME: String = "CLCSSubmitAction"

        /**
         * Each wrapper is declared before the one that uses it, since companion properties
         * initialize in order and a later one would still be null when captured.
         */
        private val PAYLOAD: Adapter<Payload> =
            ClcsOperationAdapters.Wrapper("listener", ScreenFragmentAdapters.ScreenFragmentAdapter.obj().nullable(), ::Payload, Payload::__typename, Payload::listener)

        private val RESULT: Adapter<Result> =
            ClcsOperationAdapters.Wrapper("payload", PAYLOAD.obj().nullable(), ::Result, Result::__typename, Result::payload)

        /**
         * Every nested object must carry __typename, because these wrappers have no rootTypename
         * and missingField throws without it. Example: an action read as {"result":null} throws,
         * while {"__typename":"X","result":null} gives Action("X", null).
         */
        private val ACTION: Adapter<Action> =
            ClcsOperationAdapters.Wrapper("result", RESULT.obj().nullable(), ::Action, Action::__typename, Action::result)

        /**
         * The root has no __typename on the wire: reading substitutes "Mutation", which build
         * ignores, and writing emits only the action key.
         */
        val ADAPTER: Adapter<Data> = ClcsOperationAdapters.Wrapper(
            "action", ACTION.obj().nullable(), { _, action -> Data(action) }, { "Mutation" }, Data::action, rootTypename = "Mutation",
        ).obj()
    }
}
