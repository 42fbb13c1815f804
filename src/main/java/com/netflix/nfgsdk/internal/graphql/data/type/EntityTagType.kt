/*
 * Holds a single descriptor with no interfaces for the GraphQL object type EntityTag, returned
 * unchanged by type() and Meta.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object EntityTagType {
    private val objectType: ObjectType = ObjectType.Builder("EntityTag").build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = EntityTagType.type()
    }
}
