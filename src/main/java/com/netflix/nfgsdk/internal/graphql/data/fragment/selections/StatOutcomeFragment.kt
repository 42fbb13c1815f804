package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The submitted stat's outcome fragment (statDefinitionName, statValue, aggregatedStatValue, or the
 * error's __typename): the first commit holds its fields as SubmitStatResultFields.
 */
object StatOutcomeFragment {
  fun selections(): List<CompiledSelection> = SubmitStatResultFields.fields
}
