/*
 * Declares the schema object type PinotNavigateToNetflixAppAction, which implements two
 * interfaces, its own projection and PinotActionProjection; the class holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToNetflixAppAction() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotNavigateToNetflixAppAction").interfaces(
        listOf(
            PinotNavigateToNetflixAppActionProjection.interfaceType,
            PinotActionProjection.interfaceType
        )
    ).build()
  }
}
