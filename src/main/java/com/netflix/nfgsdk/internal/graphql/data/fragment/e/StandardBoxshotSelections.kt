package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityArtworkFields

/** The PinotStandardBoxshotEntityTreatment fragment's fields (the box shot's selection), as EntityArtworkFields holds them. */
object StandardBoxshotSelections {
  fun selections(): List<CompiledSelection> = EntityArtworkFields.fields
}
