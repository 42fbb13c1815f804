/*
 * Defines a GraphQL query that reads the aggregated value of one stat definition, named by
 * aggregatedStatName. The query methods return the companion constants, and serializeVariables
 * delegates to ServerError.AuthFailureError with this query. The adapter method gives the Adapter
 * that parses the response into Data. Data wraps a nullable NgpStat_aggregatedStatValue, whose
 * aggregatedStatOutcome carries the result of the aggregatedStatOutcome fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.d.ServerError

class NoConnectionError(
  val aggregatedStatName: String
) : Query<NoConnectionError.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ServerError.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      com.netflix.nfgsdk.internal.graphql.data.d.valueOf.ParseError.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ComplexOperation.NetworkError.ParseError()
  ).selections(com.netflix.nfgsdk.internal.graphql.data.a.ParseError.NoConnectionError())
  .build()

  /**
   * Instances with the same aggregatedStatName compare equal and hash alike. hashCode uses only
   * that field, which keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NoConnectionError) return false
    return aggregatedStatName == other.aggregatedStatName
  }

  override fun hashCode(): Int = aggregatedStatName.hashCode()

  override fun toString(): String =
      "GetAggregatedStatValueQuery(aggregatedStatName=" + aggregatedStatName + ")"

  data class Data(
    val ngpStat_aggregatedStatValue: NgpStat_aggregatedStatValue?
  ) : Query.Data

  /**
   * aggregatedStatOutcome is non-null, yet the document lets it be a success carrying
   * statDefinitionName and aggregatedStatValue, or one of two error types that select only
   * __typename.
   */
  data class NgpStat_aggregatedStatValue(
    val __typename: String,
    val aggregatedStatOutcome: com.netflix.nfgsdk.internal.graphql.data.fragment.Request
  )

  companion object {
    const val OPERATION_ID: String =
        "47275d567405d2209289f74be27a09cada8a97a6178b340ea03281f05c1736a9"

    /**
     * The GraphQL variable is aggregatedStatName, but the field argument it feeds is
     * statDefinitionName. ${'$'} keeps the dollar sign literal in the Kotlin string.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetAggregatedStatValue(${'$'}aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: ${'$'}aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_StatValueNotFoundError { __typename } }"

    const val OPERATION_NAME: String = "GetAggregatedStatValue"
  }
}
