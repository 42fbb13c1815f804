package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.clcs.fragment.selections.StringFieldFragmentSelections as ClcsStringFieldFragmentSelections

/** The fields of StringFieldFragment, as the CLCS string field selects them, in the property form of this package. */
object StringFieldFragmentSelections {
    @JvmStatic
    val root: List<CompiledSelection> = ClcsStringFieldFragmentSelections.root()
}
