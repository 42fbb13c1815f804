/*
 * Defines the compiled schema object type NGPProgress_SnapshotChecksumError, which implements
 * ProgressServiceError for fragment matching.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SnapshotChecksumError {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPProgress_SnapshotChecksumError")
    .interfaces(listOf( ProgressServiceError.definition)).build()
  }
}
