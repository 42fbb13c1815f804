/*
 * Holds two optional fields, base and capabilitiesByButton; the primary constructor is private,
 * and the public no-argument constructor sets both to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GuestModeSetupEnd private constructor(
        public val base: Optional<ApiEnd>,
        public val capabilitiesByButton: Optional<Operation>
) {
    constructor() : this(Optional.Absent, Optional.Absent)

    override fun toString(): kotlin.String = "PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
