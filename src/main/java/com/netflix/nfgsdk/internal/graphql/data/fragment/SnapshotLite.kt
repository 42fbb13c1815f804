/*
 * Holds only a snapshot's id and creation timestamp as SnapshotData, with no download payload, and
 * compares, hashes and prints by those two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotData

class SnapshotLite(
  val id: String,
  val createTimestamp: Any
) : SnapshotData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SnapshotLite) return false
    if (id != other.id) return false
    if (createTimestamp != other.createTimestamp) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // Example: an id hash of 7 and a timestamp hash of 3 give 7*31+3 = 220.
    result = 31 * result + createTimestamp.hashCode()
    return result
  }

  override fun toString(): String = "SnapshotLite(id=$id, createTimestamp=$createTimestamp)"
}
