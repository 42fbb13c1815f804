/*
 * Carries a snapshot's id, its creation timestamp and a DirectDownload wrapper around base64 text,
 * as SnapshotData with value-based equals, hashCode and toString. Two snapshots are equal only
 * when all three fields match, with the nested DirectDownload compared by its text.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.SnapshotData

class Snapshot(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload
) : SnapshotData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Snapshot) return false
    if (id != other.id) return false
    // createTimestamp is typed Any, so this comparison rests on whatever equals the stored object
    // supplies.
    if (createTimestamp != other.createTimestamp) return false
    if (directDownload != other.directDownload) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + createTimestamp.hashCode()
    result = 31 * result + directDownload.hashCode()
    return result
  }

  override fun toString(): String =
      "Snapshot(id=$id, createTimestamp=$createTimestamp, directDownload=$directDownload)"

  class DirectDownload(
    val base64Data: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DirectDownload) return false
      if (base64Data != other.base64Data) return false
      return true
    }

    override fun hashCode(): Int = base64Data.hashCode()

    /**
     * The whole base64 payload is printed, so this string grows with the data.
     */
    override fun toString(): String = "DirectDownload(base64Data=$base64Data)"
  }
}
