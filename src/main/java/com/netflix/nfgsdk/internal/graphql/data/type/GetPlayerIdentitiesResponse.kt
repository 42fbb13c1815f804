/*
 * Holds one optional field, base; the public no-argument constructor leaves it Optional.Absent, so
 * it is not sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GetPlayerIdentitiesResponse private constructor(
        public val base: Optional<getNumberOfEvents>
) {
    constructor() : this(Optional.Absent)

    override fun toString(): kotlin.String = "PinotCapabilitiesHawkinsIconButtonInput(base=$base)"
}
