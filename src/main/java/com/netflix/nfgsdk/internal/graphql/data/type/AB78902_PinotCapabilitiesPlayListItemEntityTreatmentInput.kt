/*
 * Carries two Optional input fields, base and canHandleActions, and compares instances by both
 * values. Optional keeps a field that was left out apart from one set to null. diff() reads base
 * and CompositeMetrics() reads canHandleActions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is private, so outside callers can only use the no-arg form, which
 * leaves both fields Optional.Absent.
 */
class AB78902_PinotCapabilitiesPlayListItemEntityTreatmentInput private constructor(
            private val base: Optional<ApiEnd?>,
            canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?>
) {
            /**
             * Assigned in the init block from the constructor parameter of the same name, rather
             * than declared as a property in the constructor itself.
             */
            private val canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?>

            init {
                        this.canHandleActions = canHandleActions
            }

            /**
             * Both fields start as Optional.Absent, so any two instances made this way are equal
             * and have the same hash.
             */
            constructor() : this(Optional.Absent, Optional.Absent)

            fun diff(): Optional<ApiEnd?> = base

            fun CompositeMetrics(): Optional<List<NetflixTraceEventTypeTiming?>?> = canHandleActions

            /**
             * Checks base first and then canHandleActions; the first mismatch returns false.
             */
            override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is AB78902_PinotCapabilitiesPlayListItemEntityTreatmentInput) return false
                        if (base != other.base) return false
                        if (canHandleActions != other.canHandleActions) return false

                        return true
            }

            /**
             * Combines both field hashes as 31 * hash(base) + hash(canHandleActions). For example,
             * hashes 2 and 5 give 67.
             */
            override fun hashCode(): Int {
                        var result = base.hashCode()
                        result = 31 * result + canHandleActions.hashCode()

                        return result
            }

            override fun toString(): String =
                        "AB78902_PinotCapabilitiesPlayListItemEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
