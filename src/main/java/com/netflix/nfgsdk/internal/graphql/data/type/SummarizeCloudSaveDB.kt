/*
 * Carries one optional field, which stays Absent unless a value is passed in, and defines equals,
 * hashCode and toString from that field alone, so instances compare by value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class SummarizeCloudSaveDB(
            private val base: Optional<getControllerCharacteristics?> = Optional.Absent
) {
            fun diff(): Optional<getControllerCharacteristics?> = base

            override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        // Any other type, null included, returns false here before base is ever
                        // compared.
                        if (other !is SummarizeCloudSaveDB) return false
                        if (base != other.base) return false

                        return true
            }

            /**
             * Matches equals: instances whose bases are equal get equal hash codes.
             */
            override fun hashCode(): Int =
                        base.hashCode()

            override fun toString(): String =
                        "PinotCapabilitiesMultiHeadlineSectionTreatmentInput(base=$base)"
}
