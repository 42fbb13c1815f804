package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotUnifiedEntityContainer {
    companion object set {
    val type get() = objectType
    fun type() = objectType

        /**
         * Interface type that PinotTrailerWithAppIconEntityTreatment, PinotTripleWideBoxshotEntityTreatment and PinotTudumEntityTreatment list among their interfaces.
         */
        private val objectType = InterfaceType.Builder("PinotUnifiedEntityContainer")
            .build()
        fun getMetric() = objectType
    }
}
