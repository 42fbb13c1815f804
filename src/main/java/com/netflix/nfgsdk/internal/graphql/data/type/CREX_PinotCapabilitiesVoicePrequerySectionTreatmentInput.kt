package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input type of PinotVoicePrequerySectionTreatment.
 */
data class CREX_PinotCapabilitiesVoicePrequerySectionTreatmentInput(
    val base: com.apollographql.apollo.api.Optional<getControllerCharacteristics> = com.apollographql.apollo.api.Optional.absent(),
)
