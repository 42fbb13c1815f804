/*
 * Builds the BaseGame interface type once, declaring that it extends three other interface types,
 * which are read through their type accessors at load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseGame {
  companion object {
    val Builder: InterfaceType = InterfaceType.Builder("BaseGame")
        .interfaces(
            listOf(
                NrtsBillboardHiddenItemEntity.type,
                BaseGameSupertype.type,
                BaseGameParentType.type
            )
        )
        .build()
  }
}
