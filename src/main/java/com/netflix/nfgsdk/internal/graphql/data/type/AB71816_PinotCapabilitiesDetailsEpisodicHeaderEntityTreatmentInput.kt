/*
 * Input holder whose base field defaults to Optional.Absent, so it is left out unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB71816_PinotCapabilitiesDetailsEpisodicHeaderEntityTreatmentInput(
    val base: Optional<ApiEnd?> = Optional.Absent
)
