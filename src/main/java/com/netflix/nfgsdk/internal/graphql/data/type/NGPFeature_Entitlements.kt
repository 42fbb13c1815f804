/*
 * Schema descriptor for NGPFeature_Entitlements. type() returns the same instance that the type
 * property holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFeature_Entitlements {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPFeature_Entitlements").build()

        fun type(): ObjectType = type
    }
}
