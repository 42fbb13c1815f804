/*
 * Declares the schema object type NGPPublicUser, which implements only Value.interfaceType; the
 * class holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPublicUser() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPPublicUser").interfaces(
        listOf(
            Value.interfaceType
        )
    ).build()
  }
}
