package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The PinotHawkinsButton fragment's fields: __typename, displayString and the onPress action, the selection that
 * LabeledActionSelections holds.
 */
object HawkinsButtonFragmentSelections {
  fun root(): List<CompiledSelection> = LabeledActionSelections.actionFields
}
