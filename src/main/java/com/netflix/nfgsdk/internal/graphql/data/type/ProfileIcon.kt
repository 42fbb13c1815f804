/*
 * Apollo schema descriptors for ProfileIcon: its ObjectType, which implements LoggingSource.type,
 * and a field argument named size.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ProfileIcon {
  companion object {
    val size: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    /**
     * Alias getter that returns the same size definition, so both names refer to one object.
     */
    val imageSizeArgument: CompiledArgumentDefinition get() = size

    val type: ObjectType = ObjectType.Builder("ProfileIcon").interfaces(listOf(LoggingSource.type)).build()
  }
}
