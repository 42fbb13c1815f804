/*
 * ObjectType descriptor carrying just the name UPIHandle and nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandle {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UPIHandle").build()
  }
}
