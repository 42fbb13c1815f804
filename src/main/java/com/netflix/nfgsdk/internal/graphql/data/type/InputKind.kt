/*
 * Exposes a descriptor for the PageInfo GraphQL object type, built from its name only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class InputKind {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}
