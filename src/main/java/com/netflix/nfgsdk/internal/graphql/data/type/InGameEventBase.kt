/*
 * Holds one optional field, base, of type ApiEnd; the public no-argument constructor sets it to
 * Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class InGameEventBase private constructor(
        public val base: Optional<ApiEnd>
) {
    constructor() : this(Optional.Absent)

    override fun toString(): kotlin.String = "PinotCapabilitiesNavigationListItemEntityTreatmentInput(base=$base)"
}
