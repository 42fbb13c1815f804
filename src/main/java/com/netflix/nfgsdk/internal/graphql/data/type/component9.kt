package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class component9 {
    companion object set {
    val type get() = objectType
    fun type() = objectType

        /**
         * Interface type that component5, component7 and component8 list among their interfaces.
         */
        private val objectType = InterfaceType.Builder("PinotUnifiedEntityContainer")
            .build()
        fun getMetric() = objectType
    }
}
