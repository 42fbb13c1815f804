package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object CustomTypes {
    object Objects {
        fun trackingInfo(): CustomScalarType = CustomScalarType("CLCSTrackingInfo", "kotlin.String")
    }
}
