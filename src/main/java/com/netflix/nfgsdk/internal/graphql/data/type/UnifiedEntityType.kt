/*
 * Describes the GraphQL interface UnifiedEntity together with a field argument named params. Both
 * descriptors are created once, when the object is initialized, and Meta repeats both accessors by
 * delegating to the outer object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public object UnifiedEntityType {
    private val params: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("params").build()

    private val interfaceType: InterfaceType =
        InterfaceType.Builder("UnifiedEntity").build()

    public fun params(): CompiledArgumentDefinition = params

    public fun type(): InterfaceType = interfaceType

    public object Meta {
        public fun params(): CompiledArgumentDefinition = UnifiedEntityType.params()

        public fun type(): InterfaceType = UnifiedEntityType.type()
    }
}
