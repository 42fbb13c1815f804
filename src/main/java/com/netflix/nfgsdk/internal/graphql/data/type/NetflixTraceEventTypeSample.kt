/*
 * Declares the PinotAddToListButton object type descriptor, which has no interfaces and is built
 * once at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixTraceEventTypeSample {
    companion object {
        val addToListButton: ObjectType =
            ObjectType.Builder(
                name = "PinotAddToListButton",
            ).build()
    }
}
