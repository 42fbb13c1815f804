package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Data for the input type: PinotStandardEpisodicSectionTreatment.
 */
data class PinotStandardEpisodicSectionTreatmentInput(
    val base: com.apollographql.apollo.api.Optional<getControllerCharacteristics> = com.apollographql.apollo.api.Optional.absent()
)
