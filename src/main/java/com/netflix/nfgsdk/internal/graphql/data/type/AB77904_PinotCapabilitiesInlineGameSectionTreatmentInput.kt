/*
 * GraphQL input object whose base field, of type getControllerCharacteristics, is omitted while it
 * stays Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB77904_PinotCapabilitiesInlineGameSectionTreatmentInput(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
)
