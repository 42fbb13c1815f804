/*
 * Holds one optional Entities value as a LeaderboardService, and compares, hashes and prints it by
 * value. Entities pairs a type-name string with a PinotEntityConnection. Two sections are equal
 * only when both have null entities or their nested parts match field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardService

class PinotGallerySection(val entities: Entities?) : LeaderboardService {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotGallerySection) return false
    if (entities != other.entities) return false
    return true
  }

  /**
   * Kotlin's nullable hashCode gives 0 for null, so a section without entities hashes to 0.
   */
  override fun hashCode(): Int = entities.hashCode()

  override fun toString(): String = "PinotGallerySection(entities=$entities)"

  class Entities(val __typename: String, val pinotEntityConnection: PinotEntityConnection) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entities) return false
      if (__typename != other.__typename) return false
      if (pinotEntityConnection != other.pinotEntityConnection) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pinotEntityConnection.hashCode()
      return result
    }

    override fun toString(): String =
        "Entities(__typename=$__typename, pinotEntityConnection=$pinotEntityConnection)"
  }
}
