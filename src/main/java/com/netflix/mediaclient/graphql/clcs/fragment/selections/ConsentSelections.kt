/*
 * Builds a fixed Apollo selection tree for a consent state: the root picks its type name and an
 * rdidCtaConsentState object, whose nested list picks consentId, displayedAt and isDenied.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.BooleanValueTypes
import com.netflix.mediaclient.graphql.clcs.type.ConsentStateTypes
import com.netflix.mediaclient.graphql.clcs.type.DisplayedAtTypes
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes

/** Compiled GraphQL selections for the RDID call-to-action consent state. */
object ConsentSelections {
  private val rdidCtaConsentState: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("consentId", GraphQlTypes.string).build(),
    CompiledField.Builder("displayedAt", DisplayedAtTypes.type).build(),
    CompiledField.Builder("isDenied", BooleanValueTypes.type).build()
  )

  /**
   * This must stay below rdidCtaConsentState, because object properties initialize from top to
   * bottom; moved above it, this list would capture null.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("rdidCtaConsentState", ConsentStateTypes.type).selections(rdidCtaConsentState).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
