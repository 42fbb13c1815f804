/*
 * Optional input canHandleActions, whose list and whose elements may each be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class PinotCapabilitiesButtonBaseInput(
    val canHandleActions: com.apollographql.apollo.api.Optional<List<NetflixTraceEventTypeTiming?>?> = com.apollographql.apollo.api.Optional.absent(),
)
