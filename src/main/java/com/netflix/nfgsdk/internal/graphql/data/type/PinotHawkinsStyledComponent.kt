/*
 * Defines the Apollo interface type PinotHawkinsStyledComponent, whose parent interfaces come from
 * WebViewGameplayEvent and PinotHawkinsFlexibleComponent; the companion builds it once, and
 * CompositeMetrics() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotHawkinsStyledComponent {
            companion object CompositeMetrics {
                        /**
                         * An interface type that itself extends two other interfaces; built once
                         * and reused.
                         */
                        private val value = InterfaceType.Builder("PinotHawkinsStyledComponent").interfaces(
                                    listOf(
                                                WebViewGameplayEvent.set.getMetric(),	PinotHawkinsFlexibleComponent.getMetric.putMetric()
                        )
                        ).build()

                        /**
                         * PinotHawkinsFlexLayout takes this instance as one of its three
                         * interfaces, so any change here reaches that type.
                         */
                        fun CompositeMetrics(): InterfaceType = value
            }
}
