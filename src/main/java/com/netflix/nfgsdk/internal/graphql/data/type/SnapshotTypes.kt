package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A slot's snapshot (NGPProgress_Snapshot), as the slot selections read it.
 */
object SnapshotTypes {
  object Snapshots {
    private val type: ObjectType = ObjectType.Builder(name = "NGPProgress_Snapshot").build()

    fun type(): ObjectType = type
  }
}
