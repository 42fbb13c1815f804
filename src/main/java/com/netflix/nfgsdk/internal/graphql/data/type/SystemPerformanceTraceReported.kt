/*
 * Holds one optional base field that outside code can only leave Absent, because the primary
 * constructor is private and the public no-argument constructor passes Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base is a public property, readable directly as well as through putMetric().
 */
class SystemPerformanceTraceReported private constructor(
            val base: Optional<ApiEnd?>
) {
            constructor() : this(Optional.Absent)

            fun putMetric(): Optional<ApiEnd?> = base

            override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is SystemPerformanceTraceReported) return false
                        // Only base is compared, and only the no-argument constructor creates
                        // instances, so any two instances compare equal.
                        if (base != other.base) return false

                        return true
            }

            override fun hashCode(): Int =
                        base.hashCode()

            override fun toString(): String =
                        "PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput(base=$base)"
}
