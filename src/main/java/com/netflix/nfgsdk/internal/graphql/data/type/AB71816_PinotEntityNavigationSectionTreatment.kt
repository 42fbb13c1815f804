/*
 * Registers the GraphQL object type AB71816_PinotEntityNavigationSectionTreatment with
 * PinotBaseSectionTreatment's interface as its only interface, so selections made on that
 * interface can match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotEntityNavigationSectionTreatment {
            companion object diff {
                        /**
                         * Built once on first access; this object type implements exactly one
                         * interface.
                         */
                        private val value = ObjectType.Builder("AB71816_PinotEntityNavigationSectionTreatment").interfaces(
                                    listOf(
                                                PinotBaseSectionTreatment.interfaceType()
                        )
                        ).build()

                        /**
                         * Hands out the instance built when the companion first loads, so every
                         * call returns the same object.
                         */
                        fun diff(): ObjectType = value
            }
}
