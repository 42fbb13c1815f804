package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled selections of an object with a key and a url.
 */
object KeyUrlSelections {
  /**
   * Both fields are nullable and independent, so a result may carry a key without a url, or the
   * reverse.
   */
  val selections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
      ).build(),
  CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
      ).build())
}
