package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * A descriptor only, naming a schema interface. It carries no fields or data.
 */
class NrtsBillboardHiddenItemEntity {
  companion object {
    /**
     * The GraphQL type name for this interface type
     */
    val type: InterfaceType = InterfaceType.Builder("NrtsBillboardHiddenItemEntity").build()
  }
}
