/*
 * Names, for each of the three interstitial operations, its variables writer and its response-data
 * adapter. Each one forwards to or reuses a clcs.adapter object, so the interstitial operations
 * encode and decode exactly as those objects do. Changing a clcs.adapter writer or adapter changes
 * the interstitial operation too.
 */
package com.netflix.mediaclient.graphql.interstitial.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.clcs.adapter.ActionWriter
import com.netflix.mediaclient.graphql.clcs.adapter.ClcsHookResponseAdapter
import com.netflix.mediaclient.graphql.clcs.adapter.FeedbackWriter
import com.netflix.mediaclient.graphql.clcs.adapter.FlowSubmitActionAdapters
import com.netflix.mediaclient.graphql.clcs.adapter.HookWriter
import com.netflix.mediaclient.graphql.clcs.adapter.SendFeedbackAdapters
import com.netflix.mediaclient.graphql.interstitial.InterstitialHookQuery
import com.netflix.mediaclient.graphql.interstitial.InterstitialSendFeedbackMutation
import com.netflix.mediaclient.graphql.interstitial.InterstitialSubmitActionMutation

/*
 * The interstitial operations' variables and response adapters: the clcs.adapter writers and
 * response adapters, under the names the operations give them.
 */
object InterstitialHookQueryVariablesAdapter {
    /**
     * Forwards to HookWriter.write, which takes the operation before the scalar adapters; the
     * arguments are reordered, not changed.
     */
    fun serializeVariables(writer: JsonWriter, value: InterstitialHookQuery, customScalarAdapters: CustomScalarAdapters) =
        HookWriter.write(writer, value, customScalarAdapters)
}

/**
 * Holds the hook query's response adapter.
 */
object InterstitialHookQueryResponseAdapter {
    /**
     * The same adapter instance as ClcsHookResponseAdapter.HookAdapter, so both decode responses
     * identically.
     */
    val Data: Adapter<InterstitialHookQuery.Data> = ClcsHookResponseAdapter.HookAdapter
}

/**
 * Holds the submit-action mutation's variables writer.
 */
object InterstitialSubmitActionMutationVariablesAdapter {
    /**
     * Forwards to ActionWriter.write with the operation passed before the scalar adapters.
     */
    fun serializeVariables(writer: JsonWriter, value: InterstitialSubmitActionMutation, customScalarAdapters: CustomScalarAdapters) =
        ActionWriter.write(writer, value, customScalarAdapters)
}

/**
 * Holds the submit-action mutation's response adapter.
 */
object InterstitialSubmitActionMutationResponseAdapter {
    /**
     * Reuses FlowSubmitActionAdapters.FlowSubmitActionAdapter as is.
     */
    val Data: Adapter<InterstitialSubmitActionMutation.Data> = FlowSubmitActionAdapters.FlowSubmitActionAdapter
}

/**
 * Holds the send-feedback mutation's variables writer.
 */
object InterstitialSendFeedbackMutationVariablesAdapter {
    /**
     * Forwards to FeedbackWriter.write with the operation passed before the scalar adapters.
     */
    fun serializeVariables(writer: JsonWriter, value: InterstitialSendFeedbackMutation, customScalarAdapters: CustomScalarAdapters) =
        FeedbackWriter.write(writer, value, customScalarAdapters)
}

/**
 * Holds the send-feedback mutation's response adapter.
 */
object InterstitialSendFeedbackMutationResponseAdapter {
    /**
     * Reuses SendFeedbackAdapters.SendFeedbackAdapter as is.
     */
    val Data: Adapter<InterstitialSendFeedbackMutation.Data> = SendFeedbackAdapters.SendFeedbackAdapter
}
