/*
 * Wraps one optional value that defaults to Optional.Absent, and derives equality, hashing and the
 * text form from that single field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SocialRemoveFriendEnd(
            private val base: Optional<getControllerName?> = Optional.Absent
) {
            fun putMetric(): Optional<getControllerName?> = base

            override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is SocialRemoveFriendEnd) return false
                        // Equality rests on base alone, so two instances built with the default
                        // Absent compare equal and hash alike.
                        if (base != other.base) return false

                        return true
            }

            override fun hashCode(): Int =
                        base.hashCode()

            override fun toString(): String = "PinotCapabilitiesZeroItemsSectionInput(base=$base)"
}
