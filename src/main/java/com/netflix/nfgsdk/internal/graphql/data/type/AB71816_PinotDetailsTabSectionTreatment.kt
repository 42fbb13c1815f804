/*
 * Holds the object type for AB71816_PinotDetailsTabSectionTreatment, whose only interface is
 * PinotBaseSectionTreatment's. The companion, named diff, exposes it through CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The class has no instance members; callers use only the companion.
 */
class AB71816_PinotDetailsTabSectionTreatment {
            companion object diff {
                        /**
                         * Built once on first access; this object type implements exactly one
                         * interface.
                         */
                        private val value = ObjectType.Builder("AB71816_PinotDetailsTabSectionTreatment").interfaces(
                                    listOf(
                                                PinotBaseSectionTreatment.interfaceType()
                        )
                        ).build()

                        fun CompositeMetrics(): ObjectType = value
            }
}
