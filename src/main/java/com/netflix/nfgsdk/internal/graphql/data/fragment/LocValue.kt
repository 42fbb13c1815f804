/*
 * Immutable wrapper around one nullable string named metric. Equality and hashing use only that
 * field, and a null metric hashes to 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.TimeoutError

class LocValue(
  val metric: kotlin.String?
) : TimeoutError {
  companion object {
    private var count: Int = 0
  }

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is LocValue) return false

    if(this.metric != other.metric) return false

    return true
  }

  override fun hashCode(): Int = metric?.hashCode() ?: 0

  override fun toString(): String = "LocValue(value=${metric})"
}
