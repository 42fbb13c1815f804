/*
 * Exposes the PinotEntityConnection fragment's compiled fields by delegating to a selections
 * object imported under an alias.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityConnectionSelections as ConnectionFieldSelections

/** The PinotEntityConnection fragment's fields, as fragment.selections.EntityConnectionSelections holds them. */
object PinotEntityConnectionSelections {
  fun selections(): List<CompiledSelection> = ConnectionFieldSelections.selections
}
