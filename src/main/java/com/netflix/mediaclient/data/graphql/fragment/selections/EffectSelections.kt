package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.mediaclient.graphql.models.fragment.selections.EffectFragmentSelections

/**
 * The effect fragment's fields, the ones [EffectFragmentSelections] holds.
 */
object EffectSelections {
    fun root(): List<CompiledSelection> = EffectFragmentSelections.root
}
