/*
 * Describes the InterstitialSubmitAction GraphQL mutation, which sends a server state and a server
 * action along with optional input fields, locale and the format, resolution and image settings.
 * When the request is written, serializeVariables gives this instance to
 * InterstitialSubmitActionMutationVariablesAdapter. The reply is parsed by the companion's ADAPTER
 * into Data, whose optional ClcsFlowSubmitAction pairs the returned __typename with a
 * FlowSubmitActionOutcomeFragment. Because document() throws, only the fixed id and name()
 * identify the operation. Equality and hashing span all seven variables.
 */
package com.netflix.mediaclient.graphql.interstitial

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialSubmitActionMutationResponseAdapter
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialSubmitActionMutationVariablesAdapter
import com.netflix.mediaclient.graphql.interstitial.fragment.FlowSubmitActionOutcomeFragment
import com.netflix.mediaclient.graphql.interstitial.selections.InterstitialSubmitActionMutationSelections
import com.netflix.mediaclient.graphql.interstitial.type.Format
import com.netflix.mediaclient.graphql.interstitial.type.ImageFormat
import com.netflix.mediaclient.graphql.interstitial.type.InputField
import com.netflix.mediaclient.graphql.interstitial.type.MutationType
import com.netflix.mediaclient.graphql.interstitial.type.ResolutionMode

class InterstitialSubmitActionMutation(
  val serverState: String,
  val serverAction: String,
  val inputFields: List<InputField>?,
  val locale: String?,
  val format: Format,
  val resolutionMode: ResolutionMode,
  val imageFormat: ImageFormat
) : Mutation<InterstitialSubmitActionMutation.Data> {
  /**
   * Fixed operation id. Since the query text is not available, this id is what names the operation
   * in a request.
   */
  public override fun id() = "8c62ba76-e0d8-46e8-b2e3-e23d16004df5"

  /**
   * Always throws IllegalStateException, so code must never ask this mutation for its text.
   */
  public override fun document(): String = throw IllegalStateException(
      "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name() = "InterstitialSubmitAction"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is not passed on. The adapter reads all seven variables from this
    // instance, including the nullable inputFields and locale.
    InterstitialSubmitActionMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Checks the fields in declaration order and returns at the first mismatch. inputFields uses
   * List equality, so order matters and null differs from an empty list.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterstitialSubmitActionMutation) return false
    if (serverState != other.serverState) return false
    if (serverAction != other.serverAction) return false
    if (inputFields != other.inputFields) return false
    if (locale != other.locale) return false
    if (format != other.format) return false
    if (resolutionMode != other.resolutionMode) return false
    if (imageFormat != other.imageFormat) return false
    return true
  }

  /**
   * Hashes the same seven fields as equals with multiplier 31, adding 0 for a null inputFields or
   * locale. Equal mutations therefore always share a hash.
   */
  public override fun hashCode(): Int {
    var result = serverState.hashCode()
    result = result * 31 + serverAction.hashCode()
    result = result * 31 + (inputFields?.hashCode() ?: 0)
    result = result * 31 + (locale?.hashCode() ?: 0)
    result = result * 31 + format.hashCode()
    result = result * 31 + resolutionMode.hashCode()
    result = result * 31 + imageFormat.hashCode()
    return result
  }

  public override fun toString(): String =
      "InterstitialSubmitActionMutation(serverState=$serverState, serverAction=$serverAction, inputFields=$inputFields, locale=$locale, format=$format, resolutionMode=$resolutionMode, imageFormat=$imageFormat)"

  /**
   * Root of the parsed reply. clcsFlowSubmitAction is nullable, so callers must handle a reply
   * without an outcome.
   */
  public class Data(
    public val clcsFlowSubmitAction: ClcsFlowSubmitAction?
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (clcsFlowSubmitAction != other.clcsFlowSubmitAction) return false
      return true
    }

    public override fun hashCode(): Int = clcsFlowSubmitAction?.hashCode() ?: 0

    public override fun toString(): String = "Data(clcsFlowSubmitAction=$clcsFlowSubmitAction)"
  }

  /**
   * typename keeps the concrete __typename the server returned, and
   * flowSubmitActionOutcomeFragment holds that same object's fields read through the fragment.
   */
  public class ClcsFlowSubmitAction(
    public val typename: String,
    public val flowSubmitActionOutcomeFragment: FlowSubmitActionOutcomeFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClcsFlowSubmitAction) return false
      if (typename != other.typename) return false
      if (flowSubmitActionOutcomeFragment != other.flowSubmitActionOutcomeFragment) return false
      return true
    }

    /**
     * Combines typename and the fragment with multiplier 31, matching the two fields compared in
     * equals.
     */
    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + flowSubmitActionOutcomeFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ClcsFlowSubmitAction(__typename=$typename, flowSubmitActionOutcomeFragment=$flowSubmitActionOutcomeFragment)"
  }

  public companion object : ExecutableDefinition<Data> {
    /**
     * obj() wraps the response adapter's Data adapter so that it reads a whole JSON object. All
     * instances share this one value.
     */
    public override val ADAPTER: Adapter<Data> = InterstitialSubmitActionMutationResponseAdapter.Data.obj()

    /**
     * Root field "data" of MutationType, with selections from
     * InterstitialSubmitActionMutationSelections.root. It describes the shape of the reply that
     * ADAPTER parses.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        MutationType.type).selections(InterstitialSubmitActionMutationSelections.root).build()
  }
}
