/*
 * Wraps an optional CapabilitiesSuggestionBaseInput for a GraphQL input; omitting base leaves it
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(val base: Optional<CapabilitiesSuggestionBaseInput> = Optional.Absent) {
    override fun toString(): String {
        return "CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
    }
}
