/*
 * Apollo InterfaceType for PlaybackEntity, declared by name only with no super-interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PlaybackEntity {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PlaybackEntity").build()
  }
}
