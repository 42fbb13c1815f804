/*
 * Defines the GraphQL interface PinotNestingSectionContainer with no parent interfaces. One
 * InterfaceType is created on first access and reused by type() and Meta.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public object NestingSectionContainerType {
    private val interfaceType: InterfaceType =
        InterfaceType.Builder("PinotNestingSectionContainer").build()

    public fun type(): InterfaceType = interfaceType

    public object Meta {
        public fun type(): InterfaceType = NestingSectionContainerType.type()
    }
}
