package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.EffectFragmentSelections

/** The fields of EffectFragment (an effect tree), in the property form of this package. */
object EffectSelections {
    @JvmField
    val selections: List<CompiledSelection> = EffectFragmentSelections.root
}
