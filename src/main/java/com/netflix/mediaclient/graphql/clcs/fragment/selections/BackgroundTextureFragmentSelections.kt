package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * A CLCSBackgroundTexture's fields (its preset's token), the ones [PresetSelections] holds.
 */
object BackgroundTextureFragmentSelections {
    fun getSelections(): List<CompiledSelection> = PresetSelections.selections()
}
