/*
 * Holds, in companion putMetric, three argument definitions named sectionVersion, first and after,
 * plus the PinotCarouselSection object type built with four interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PinotCarouselSection {
            companion object putMetric {
                        private val sectionVersionDef = CompiledArgumentDefinition.Builder("sectionVersion").build()

                        private val firstDef = CompiledArgumentDefinition.Builder("first").build()

                        private val afterDef = CompiledArgumentDefinition.Builder("after").build()

                        /**
                         * Built at companion initialization, so the four interface accessors it
                         * calls run before any of the four functions below returns.
                         */
                        private val carouselTypeDef = ObjectType.Builder("PinotCarouselSection").interfaces(
                                    listOf(
                                                LoggingSource.type,	DeepLinkInput.type(),	WebViewGameplayEvent.set.getMetric(),	getParentView.diff.CompositeMetrics()
                        )
                        ).build()

                        /**
                         * Each accessor returns an instance built once: CompositeMetrics gives
                         * sectionVersion, putMetric gives first, diff gives after.
                         */
                        fun CompositeMetrics(): CompiledArgumentDefinition = sectionVersionDef

                        fun putMetric(): CompiledArgumentDefinition = firstDef

                        fun diff(): CompiledArgumentDefinition = afterDef

                        fun set(): ObjectType = carouselTypeDef
            }
}
