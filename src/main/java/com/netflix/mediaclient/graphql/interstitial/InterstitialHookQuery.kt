/*
 * Describes the InterstitialHook GraphQL query for the Apollo runtime. The constructor holds the
 * operation variables, serializeVariables passes them to InterstitialHookQueryVariablesAdapter,
 * and the companion's ADAPTER and ROOT_FIELD read and describe the response. The operation can
 * only be named by its fixed id and name(), because document() throws instead of returning query
 * text. A parsed response becomes a Data holding an optional ClcsHook, which pairs the returned
 * __typename with a ScreenFragment. Equality and hashing cover all seven variables, so two queries
 * built from the same inputs compare and hash alike.
 */
package com.netflix.mediaclient.graphql.interstitial

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialHookQueryResponseAdapter
import com.netflix.mediaclient.graphql.interstitial.adapter.InterstitialHookQueryVariablesAdapter
import com.netflix.mediaclient.graphql.interstitial.fragment.ScreenFragment
import com.netflix.mediaclient.graphql.interstitial.selections.InterstitialHookQuerySelections
import com.netflix.mediaclient.graphql.interstitial.type.CommonParametersInput
import com.netflix.mediaclient.graphql.interstitial.type.Format
import com.netflix.mediaclient.graphql.interstitial.type.ImageFormat
import com.netflix.mediaclient.graphql.interstitial.type.InputField
import com.netflix.mediaclient.graphql.interstitial.type.QueryType
import com.netflix.mediaclient.graphql.interstitial.type.ResolutionMode

class InterstitialHookQuery(
  val locale: String?,
  val format: Format,
  val resolutionMode: ResolutionMode,
  val imageFormat: ImageFormat,
  val flowName: String,
  val parameters: List<InputField>?,
  val commonParameters: CommonParametersInput?
) : Query<InterstitialHookQuery.Data> {
  /**
   * Fixed operation id. Since document() never returns text, this id is how the request identifies
   * the operation.
   */
  public override fun id() = "fd8e1615-d46f-4543-abda-a358b61e65b3"

  /**
   * Always throws IllegalStateException, so any path that needs the query text fails at this call.
   */
  public override fun document(): String = throw IllegalStateException(
      "The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  public override fun name() = "InterstitialHook"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is not forwarded. The variables adapter gets this whole query and reads
    // every variable from it, including the nullable locale, parameters and commonParameters.
    InterstitialHookQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  /**
   * Returns the companion's single ADAPTER, so every instance shares one response parser.
   */
  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Checks every variable in declaration order. parameters uses List equality, so the same
   * InputField elements in a different order, or null against an empty list, make the queries
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterstitialHookQuery) return false
    if (locale != other.locale) return false
    if (format != other.format) return false
    if (resolutionMode != other.resolutionMode) return false
    if (imageFormat != other.imageFormat) return false
    if (flowName != other.flowName) return false
    if (parameters != other.parameters) return false
    if (commonParameters != other.commonParameters) return false
    return true
  }

  /**
   * Hashes the same seven fields as equals using the multiplier 31, and counts a null nullable
   * field as 0. Equal queries therefore always get equal hashes.
   */
  public override fun hashCode(): Int {
    var result = locale?.hashCode() ?: 0
    result = result * 31 + format.hashCode()
    result = result * 31 + resolutionMode.hashCode()
    result = result * 31 + imageFormat.hashCode()
    result = result * 31 + flowName.hashCode()
    result = result * 31 + (parameters?.hashCode() ?: 0)
    result = result * 31 + (commonParameters?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "InterstitialHookQuery(locale=$locale, format=$format, resolutionMode=$resolutionMode, imageFormat=$imageFormat, flowName=$flowName, parameters=$parameters, commonParameters=$commonParameters)"

  /**
   * Root of the parsed response. clcsHook is nullable, so callers must handle a response without a
   * hook.
   */
  public class Data(
    public val clcsHook: ClcsHook?
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (clcsHook != other.clcsHook) return false
      return true
    }

    public override fun hashCode(): Int = clcsHook?.hashCode() ?: 0

    public override fun toString(): String = "Data(clcsHook=$clcsHook)"
  }

  /**
   * typename keeps the concrete __typename of the returned object, and screenFragment holds that
   * same object's fields read through ScreenFragment.
   */
  public class ClcsHook(
    public val typename: String,
    public val screenFragment: ScreenFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ClcsHook) return false
      if (typename != other.typename) return false
      if (screenFragment != other.screenFragment) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + screenFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "ClcsHook(__typename=$typename, screenFragment=$screenFragment)"
  }

  public companion object : ExecutableDefinition<Data> {
    /**
     * obj() wraps the response adapter's Data adapter so that it reads and writes a whole JSON
     * object, producing the Data above.
     */
    public override val ADAPTER: Adapter<Data> = InterstitialHookQueryResponseAdapter.Data.obj()

    /**
     * Root field "data" of QueryType, with the selection set from
     * InterstitialHookQuerySelections.root. It describes the response shape that ADAPTER reads.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder("data",
        QueryType.type).selections(InterstitialHookQuerySelections.root).build()
  }
}
