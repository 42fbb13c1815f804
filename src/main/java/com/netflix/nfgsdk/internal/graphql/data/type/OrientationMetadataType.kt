/*
 * Provides a single descriptor for the GraphQL object type PinotOrientationMetadata, declared with
 * no interfaces and returned by both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object OrientationMetadataType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotOrientationMetadata").build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = OrientationMetadataType.type()
    }
}
