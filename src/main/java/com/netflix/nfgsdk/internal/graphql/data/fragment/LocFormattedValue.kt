/*
 * Immutable holder for one nullable string: equality, hash and text form all depend on that string
 * alone, so two instances holding the same value, or both holding null, compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ResponseDelivery

class LocFormattedValue(
  val `value`: kotlin.String?
) : ResponseDelivery {
  companion object {
    private var count: Int = 0
  }

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is LocFormattedValue) return false

    if(this.value != other.value) return false

    return true
  }

  override fun hashCode(): Int = value?.hashCode() ?: 0

  override fun toString(): String = "LocFormattedValue(value=${value})"
}
