package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.StringFields

/** The fields of StringFieldFragment, in the property form of this package. */
object StringFieldSelections {
    @JvmField
    val selections: List<CompiledSelection> = StringFields.selections()
}
