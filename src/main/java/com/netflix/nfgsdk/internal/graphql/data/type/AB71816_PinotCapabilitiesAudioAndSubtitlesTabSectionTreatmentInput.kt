package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input data of PinotAudioAndSubtitlesTabSectionTreatment.
 */
data class AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput(
    val base: com.apollographql.apollo.api.Optional<getControllerCharacteristics> = com.apollographql.apollo.api.Optional.absent(),
)
