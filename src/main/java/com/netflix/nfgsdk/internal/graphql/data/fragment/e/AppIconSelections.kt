package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.GameEntitySelections

/** The PinotAppIconEntityTreatment fragment's fields, as GameEntitySelections holds them. */
object AppIconSelections {
  fun selections(): List<CompiledSelection> = GameEntitySelections.selections
}
