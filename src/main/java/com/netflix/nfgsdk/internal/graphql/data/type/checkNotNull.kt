/*
 * Wraps one optional ApiEnd value, which the only public constructor leaves Absent; diff returns
 * it, and equality, hashing and the text form depend on it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class checkNotNull private constructor(
    private val base: Optional<ApiEnd>,
) {
    constructor() : this(Optional.Absent)

    fun diff(): Optional<ApiEnd> = base

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is checkNotNull) return false
        return base == other.base
    }

    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String =
        "AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(base=$base)"
}
