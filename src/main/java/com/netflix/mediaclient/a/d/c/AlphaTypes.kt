package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object AlphaTypes {
    object Alphas {
        fun alphaType(): CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
