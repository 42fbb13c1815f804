/*
 * Defines the compiled schema object type NGPProgress_Snapshot, built without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Snapshot {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPProgress_Snapshot").build()
  }
}
