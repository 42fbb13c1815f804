package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/** The Image fragment's fields (BasicImage: key and url), as KeyUrlSelections holds them. */
object ImageSelections {
  val selections: List<CompiledSelection>
    get() = KeyUrlSelections.selections
}
