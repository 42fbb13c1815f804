/*
 * Wraps a billboard section treatment identified solely by its id; two instances are equal, and
 * hash alike, exactly when their id strings are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PinotBillboardSectionTreatmentData

class PinotBillboardSectionTreatment(
  val id: String
) : PinotBillboardSectionTreatmentData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotBillboardSectionTreatment) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    return result
  }

  override fun toString(): String = "PinotBillboardSectionTreatment(id=$id)"
}
