/*
 * Holds optional GraphQL input values for base and capabilitiesByButton, each left absent unless
 * the caller supplies one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(
    val base: com.apollographql.apollo.api.Optional<ApiEnd> = com.apollographql.apollo.api.Optional.absent(),
    val capabilitiesByButton: com.apollographql.apollo.api.Optional<Operation> = com.apollographql.apollo.api.Optional.absent(),
)
