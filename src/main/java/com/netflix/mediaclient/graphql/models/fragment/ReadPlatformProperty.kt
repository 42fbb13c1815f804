/*
 * Holds a platform property: its type name, a Field wrapping a FieldFragment, and a ValueProvider.
 * Equality, hashing and string form are written out by hand. Field itself compares its type name
 * and fragment with !=.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.PlatformProperty
import com.netflix.mediaclient.graphql.models.type.ValueProvider
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment

class ReadPlatformProperty(
  val typename: String,
  val field: Field,
  val valueProvider: ValueProvider
) : PlatformProperty {
  /**
   * typename and field are compared with !=, while valueProvider is compared with !==, so only the
   * same provider instance counts as a match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReadPlatformProperty) return false

    if (this.typename != other.typename) return false
    if (this.field != other.field) return false
    if (this.valueProvider !== other.valueProvider) return false

    return true
  }

  /**
   * Each step multiplies the running value by 31 and adds the next hash. For example, hashes 1, 2
   * and 3 give 31*1+2=33, then 33*31+3=1026.
   */
  override fun hashCode(): Int {
    var __result = typename.hashCode()
    __result = 31 * __result + field.hashCode()
    __result = 31 * __result + valueProvider.hashCode()
    return __result
  }

  /**
   * The typename property is printed under the label __typename.
   */
  override fun toString(): String = """ReadPlatformProperty(__typename=$typename, field=$field, valueProvider=$valueProvider)"""

  class Field(
    val typename: String,
    val fieldFragment: FieldFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Field) return false

      if (this.typename != other.typename) return false
      if (this.fieldFragment != other.fieldFragment) return false

      return true
    }

    /**
     * Uses the same 31-based combination as the outer hashCode, over typename and fieldFragment
     * only.
     */
    override fun hashCode(): Int {
      var __result = typename.hashCode()
      __result = 31 * __result + fieldFragment.hashCode()
      return __result
    }

    override fun toString(): String = """Field(__typename=$typename, fieldFragment=$fieldFragment)"""
  }
}
