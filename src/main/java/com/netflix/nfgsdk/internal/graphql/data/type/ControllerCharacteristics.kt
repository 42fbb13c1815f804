package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ControllerCharacteristics {
    companion object {
        /**
         * Accessor names do not follow argument names: getMetric() returns sectionVersion,
         * CompositeMetrics() returns first and set() returns after.
         */
        private val sectionVersion: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sectionVersion")
            .build()

        private val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first")
            .build()

        private val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after")
            .build()

        /**
         * The third interface is named through its holder, getParentView, so the call does not
         * resolve to this companion's own CompositeMetrics(), which returns the first argument.
         */
        private val pinotListSection: ObjectType = ObjectType.Builder("PinotListSection")
            .interfaces(listOf(LoggingSource.type, DeepLinkInput.CompositeMetrics(), getParentView.diff.CompositeMetrics()))
            .build()

        fun getMetric(): CompiledArgumentDefinition = sectionVersion

        fun CompositeMetrics(): CompiledArgumentDefinition = first

        fun set(): CompiledArgumentDefinition = after

        fun putMetric(): ObjectType = pinotListSection

    }
}
