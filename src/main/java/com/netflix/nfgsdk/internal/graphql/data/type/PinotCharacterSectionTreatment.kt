/*
 * Holds the Apollo object type PinotCharacterSectionTreatment, declared with
 * PinotBaseSectionTreatment as its one interface; the companion CompositeMetrics builds it, and
 * diff() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterSectionTreatment {
            companion object CompositeMetrics {
                        /**
                         * Built once on first access; this object type implements exactly one
                         * interface.
                         */
                        private val value = ObjectType.Builder("PinotCharacterSectionTreatment").interfaces(
                                    listOf(
                                                PinotBaseSectionTreatment.interfaceType()
                        )
                        ).build()

                        /**
                         * Each call returns the same object rather than a fresh build.
                         */
                        fun diff(): ObjectType = value
            }
}
