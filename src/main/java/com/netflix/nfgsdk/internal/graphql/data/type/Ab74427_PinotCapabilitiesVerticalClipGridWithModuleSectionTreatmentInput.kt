/*
 * Input object with one base field, which stays Optional.Absent unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(val base: Optional<getControllerCharacteristics> = Optional.Absent)
