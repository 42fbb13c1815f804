package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The effect fragment's fields, the ones [EffectFragmentSelections] holds.
 */
object EffectFragments {
    fun selections(): List<CompiledSelection> = EffectFragmentSelections.root
}
