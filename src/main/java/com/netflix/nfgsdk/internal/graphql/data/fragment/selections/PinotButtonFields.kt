package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/** The PinotButton fragment's fields (a PinotHawkinsButton's), as HawkinsButtonSelections holds them. */
object PinotButtonFields {
  val selections: List<CompiledSelection>
    get() = HawkinsButtonSelections.selections()
}
