package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.ButtonFields

/** The PinotPlayGameBillboardEntityTreatment fragment's fields, as ButtonFields holds them. */
object PlayGameBillboardSelections {
  fun selections(): List<CompiledSelection> = ButtonFields.selections
}
