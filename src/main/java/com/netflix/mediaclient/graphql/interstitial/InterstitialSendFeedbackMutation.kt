/*
 * Describes the InterstitialSendFeedback GraphQL mutation. It carries a server state string, a
 * feedback string and optional input fields, and hands them to
 * InterstitialSendFeedbackMutationVariablesAdapter when the request is written. The reply is read
 * through the companion's ADAPTER into Data, whose only value is a nullable Boolean. Only the
 * fixed id and name() identify the mutation, because document() throws.
 */
package com.netflix.mediaclient.graphql.interstitial

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialSendFeedbackMutationResponseAdapter
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialSendFeedbackMutationVariablesAdapter
import com.netflix.mediaclient.graphql.interstitial.selections.InterstitialSendFeedbackMutationSelections
import com.netflix.mediaclient.graphql.interstitial.type.InputField
import com.netflix.mediaclient.graphql.interstitial.type.MutationType

class InterstitialSendFeedbackMutation(
  val serverState: String,
  val serverFeedback: String,
  val inputFields: List<InputField>?
) : Mutation<InterstitialSendFeedbackMutation.Data> {
  public override fun id() = "4718d209-37d8-4b43-ae43-858cd07c6c0b"

  /**
   * Throws IllegalStateException on every call, so nothing can rely on the mutation text.
   */
  public override fun document(): String = throw IllegalStateException(
      "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name() = "InterstitialSendFeedback"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is ignored. The variables adapter reads serverState, serverFeedback and
    // inputFields straight from this instance.
    InterstitialSendFeedbackMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Equality covers all three variables. inputFields compares as lists, so null and an empty list
   * are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterstitialSendFeedbackMutation) return false
    if (serverState != other.serverState) return false
    if (serverFeedback != other.serverFeedback) return false
    if (inputFields != other.inputFields) return false
    return true
  }

  /**
   * Mixes the same fields as equals with multiplier 31. With inputFields null, the result is
   * (serverState.hashCode() * 31 + serverFeedback.hashCode()) * 31 + 0.
   */
  public override fun hashCode(): Int {
    var result = serverState.hashCode()
    result = result * 31 + serverFeedback.hashCode()
    result = result * 31 + (inputFields?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "InterstitialSendFeedbackMutation(serverState=$serverState, serverFeedback=$serverFeedback, inputFields=$inputFields)"

  /**
   * clcsSendFeedback is a nullable Boolean, so callers must handle null apart from false.
   */
  public class Data(
    public val clcsSendFeedback: Boolean?
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (clcsSendFeedback != other.clcsSendFeedback) return false
      return true
    }

    public override fun hashCode(): Int = clcsSendFeedback?.hashCode() ?: 0

    public override fun toString(): String = "Data(clcsSendFeedback=$clcsSendFeedback)"
  }

  public companion object : ExecutableDefinition<Data> {
    /**
     * One shared adapter for all instances. obj() makes it read the reply as a JSON object into
     * Data.
     */
    public override val ADAPTER: Adapter<Data> = InterstitialSendFeedbackMutationResponseAdapter.Data.obj()

    /**
     * Root field "data" of MutationType, with the selections from
     * InterstitialSendFeedbackMutationSelections.root. It describes the reply shape that ADAPTER
     * parses.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        MutationType.type).selections(InterstitialSendFeedbackMutationSelections.root).build()
  }
}
