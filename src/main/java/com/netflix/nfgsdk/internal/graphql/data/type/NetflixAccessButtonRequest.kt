/*
 * Holds an input with two optional fields, each defaulting to Optional.absent(), so an unset field
 * stays distinct from an explicit null. Instances compare by value, and hashCode agrees with
 * equals.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixAccessButtonRequest(
    val base: Optional<ApiEnd> = Optional.absent(),
    val canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?> = Optional.absent(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetflixAccessButtonRequest) {
            return false
        }
        if (base != other.base) return false
        if (canHandleActions != other.canHandleActions) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Combines the two field hashes with multiplier 31, so swapping field values changes the
        // result; for example, hashes 1 and 2 give 31*1+2 = 33.
        result = 31 * result + canHandleActions.hashCode()
        return result
    }

    override fun toString(): String {
        return "PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(base=$base, " +
            "canHandleActions=$canHandleActions)"
    }
}
