package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityArtworkFields

/** The PinotBoxShotEntityTreatment fragment's fields, as EntityArtworkFields holds them. */
object BoxShotSelections {
  fun selections(): List<CompiledSelection> = EntityArtworkFields.fields
}
