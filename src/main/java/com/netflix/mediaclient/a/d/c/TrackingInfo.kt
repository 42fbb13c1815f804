/*
 * Declares the custom scalar CLCSTrackingInfo, which Apollo maps to the Kotlin type kotlin.String.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

class TrackingInfo {
    companion object {
        val type: CustomScalarType =
            CustomScalarType("CLCSTrackingInfo", "kotlin.String")
    }
}
