/*
 * Represents a section with zero items, identified only by id; equals, hashCode and toString all
 * derive from that single string, so equal ids mean interchangeable instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PinotZeroItemsSectionData

class PinotZeroItemsSection(
  val id: String
) : PinotZeroItemsSectionData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotZeroItemsSection) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String = "PinotZeroItemsSection(id=$id)"
}
