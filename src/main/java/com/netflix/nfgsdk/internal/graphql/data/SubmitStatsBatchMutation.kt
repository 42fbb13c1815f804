/*
 * Describes the SubmitStatsBatch GraphQL mutation for Apollo Kotlin, which sends a list of integer
 * stat values in one request and reads back a list of outcomes. The instance holds the list and
 * passes itself to StatsArrayWriter when variables are serialized. The companion builds the
 * response adapter and compiled root field once and shares them with the query text. Results
 * arrive as Data, a list of NgpStat_submitStatValuesAsInt items, each pairing __typename with a
 * StatOutcome fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SubmitStatsBatchMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.StatsArrayWriter
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome
import com.netflix.nfgsdk.internal.graphql.data.selections.SubmitStatsBatchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitStatValueAsIntInput as NGPStat_SubmitStatValueAsIntInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * The input type is imported under an alias so that its Kotlin name matches the GraphQL input type
 * named in the document's variable declaration.
 */
class SubmitStatsBatchMutation(
  val statsArray: List<NGPStat_SubmitStatValueAsIntInput>
) : Mutation<SubmitStatsBatchMutation.Data> {
  override fun id(): String = "ba5a46fe-b743-454f-bfaa-a22eb0c61181"

  override fun document(): String = Companion.document()

  override fun name(): String = "SubmitStatsBatch"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // StatsArrayWriter receives the whole mutation and takes statsArray from it.
    StatsArrayWriter.write(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * List equality is element-wise and ordered, so the same stats in a different order make two
   * mutations unequal, and hashCode follows the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitStatsBatchMutation) return false

    if (statsArray != other.statsArray) return false
    return true
  }

  override fun hashCode(): Int {
    return statsArray.hashCode()
  }

  override fun toString(): String {
    return "SubmitStatsBatchMutation(statsArray=$statsArray)"
  }

  /**
   * ADAPTER and ROOT_FIELD are assigned once in init and are then shared by every instance through
   * adapter() and rootField().
   */
  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data>

    override val ROOT_FIELD: CompiledField

    init {
      ADAPTER = SubmitStatsBatchMutation_ResponseAdapter.Data.obj()
      val builder = CompiledField.Builder(
        name = "data",
        type = NgpMutationTypes.type
      )
      ROOT_FIELD = builder.selections(SubmitStatsBatchMutationSelections.root)
        .build()
    }

    /**
     * The variable is declared as a non-null list of non-null inputs, so neither the list nor any
     * element may be null, though an empty list is allowed. The statOutcome fragment selects stat
     * data only for the success type, while the two error types yield just their type name.
     */
    fun document(): String = "mutation SubmitStatsBatch(\$statsArray: [NGPStat_SubmitStatValueAsIntInput!]!) { ngpStat_submitStatValuesAsInts(data: \$statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueAsIntOutcome { __typename ... on NGPStat_SubmitStatValueAsIntSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"
  }

  /**
   * The list type is not nullable, so a Data always holds a list, possibly an empty one.
   */
  public class Data(
    public val ngpStat_submitStatValuesAsInts: List<NgpStat_submitStatValuesAsInt>
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpStat_submitStatValuesAsInts != other.ngpStat_submitStatValuesAsInts) return false
      return true
    }

    override fun hashCode(): Int {
      return ngpStat_submitStatValuesAsInts.hashCode()
    }

    override fun toString(): String {
      return """Data(ngpStat_submitStatValuesAsInts=$ngpStat_submitStatValuesAsInts)"""
    }
  }

  /**
   * __typename tells which outcome type came back, and statOutcome holds the fragment's fields.
   * For either error type, the fragment carries nothing beyond the type name.
   */
  public class NgpStat_submitStatValuesAsInt(
    public val __typename: String,
    public val statOutcome: StatOutcome
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpStat_submitStatValuesAsInt) return false

      if (__typename != other.__typename) return false
      if (statOutcome != other.statOutcome) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + statOutcome.hashCode()
      return result
    }

    override fun toString(): String {
      return """NgpStat_submitStatValuesAsInt(__typename=$__typename, statOutcome=$statOutcome)"""
    }
  }
}
