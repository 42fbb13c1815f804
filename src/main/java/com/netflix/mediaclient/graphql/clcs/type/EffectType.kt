/*
 * Holds the Apollo descriptor for the GraphQL interface CLCSEffect.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

class EffectType {
  companion object {
    val effect: InterfaceType = InterfaceType.Builder("CLCSEffect").build()
  }
}
