package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/** The fields of BooleanFieldFragment (id, cache key and initial value), in the property form of this package. */
object BooleanFieldFragmentSelections {
    @JvmStatic
    val root: List<CompiledSelection> = BooleanFieldSelections.selections()
}
