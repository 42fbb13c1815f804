/*
 * Holds a __typename string and a value string as a NetworkErrorInfo, with text form, hash and
 * equality all built from just those two fields.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.netflix.mediaclient.graphql.models.types.NetworkErrorInfo

public class PaymentSelectAdditionalOptionFragment(
  public val __typename: String,
  public val value: String,
) : NetworkErrorInfo {
  public override fun toString(): String =
      "PaymentSelectAdditionalOptionFragment(__typename=$__typename, value=$value)"

  /**
   * Combines both fields as 31 * hash(__typename) + hash(value), so two objects that equals
   * accepts always share a hash.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentSelectAdditionalOptionFragment) return false
    if (__typename != other.__typename) return false
    if (value != other.value) return false
    return true
  }
}
