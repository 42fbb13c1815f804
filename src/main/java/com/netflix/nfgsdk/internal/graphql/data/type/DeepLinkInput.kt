package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class DeepLinkInput {
    companion object {
    fun CompositeMetrics() = type

        /**
         * Declared with no parent interfaces. PinotSlideshowSection lists it among its interfaces.
         */
        private val type = InterfaceType.Builder("PinotBaseSection").build()

        fun type() = type
    }
}
