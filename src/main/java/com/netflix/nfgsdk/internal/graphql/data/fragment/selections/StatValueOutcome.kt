package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The stat value outcome fragment (statDefinitionName, aggregatedStatValueAsInt, lastUpdatedAt, or
 * the error's __typename): the first commit holds its fields as StatValueResultSelections.
 */
object StatValueOutcome {
  fun selections(): List<CompiledSelection> = StatValueResultSelections.root
}
