/*
 * Holds an optional ApiEnd and an optional list of NetflixTraceEventTypeTiming, both Absent
 * through the public constructor; putMetric and CompositeMetrics return them, and equality
 * compares both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class close private constructor(
    private val base: Optional<ApiEnd>,
    private val canHandleActions: Optional<List<NetflixTraceEventTypeTiming>>,
) {
    constructor() : this(Optional.Absent, Optional.Absent)

    fun putMetric(): Optional<ApiEnd> = base

    fun CompositeMetrics(): Optional<List<NetflixTraceEventTypeTiming>> = canHandleActions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is close) return false
        if (base != other.base) return false
        return canHandleActions == other.canHandleActions
    }

    /**
     * Hash is base's hash times 31 plus the list's hash, so instances that are equal also hash
     * equally.
     */
    override fun hashCode(): Int = base.hashCode() * 31 + canHandleActions.hashCode()

    override fun toString(): String =
        "AB79328_PinotCapabilitiesWideBoxshotEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
