/*
 * Holds a border radius as four optional corners, each a small wrapper pairing a __typename with a
 * token value imported under the alias DesignBorderRadiusFragment. Every class here compares,
 * hashes and prints by value over all its fields. The outer class delegates to the corner
 * wrappers' own equals and hashCode, treating a missing corner as null in equals and as 0 in the
 * hash.
 */
package com.netflix.mediaclient.graphql.fragment.model

import com.netflix.mediaclient.graphql.fragment.api.MetricFragment
import com.netflix.mediaclient.graphql.models.fragment.TokenValue as DesignBorderRadiusFragment

/**
 * Any corner may be null on its own, and the corner types are distinct classes: each equals checks
 * its own type first, so a TopStart never equals a TopEnd even with identical contents.
 */
class BorderRadiusFragment(
  val __typename: String,
  val topStart: TopStart?,
  val topEnd: TopEnd?,
  val bottomStart: BottomStart?,
  val bottomEnd: BottomEnd?
) : MetricFragment {
  /**
   * TopEnd, BottomStart and BottomEnd repeat this shape and logic, so a change here usually has to
   * be mirrored in the other three.
   */
  class TopStart(
    val __typename: String,
    val designBorderRadiusFragment: DesignBorderRadiusFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TopStart) return false
      // __typename is part of identity: two wrappers with equal token values but different
      // __typename strings are unequal.
      if (__typename != other.__typename) return false
      if (designBorderRadiusFragment != other.designBorderRadiusFragment) return false

      return true
    }

    override fun hashCode(): Int {
      // Hashes the same two fields that equals compares, so equal objects get equal hashes; the 31
      // multiplier makes the result depend on field order.
      var result = __typename.hashCode()
      result = 31 * result + designBorderRadiusFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "TopStart(__typename=$__typename, designBorderRadiusFragment=$designBorderRadiusFragment)"
    }
  }

  class TopEnd(
    val __typename: String,
    val designBorderRadiusFragment: DesignBorderRadiusFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TopEnd) return false
      if (__typename != other.__typename) return false
      if (designBorderRadiusFragment != other.designBorderRadiusFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + designBorderRadiusFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "TopEnd(__typename=$__typename, designBorderRadiusFragment=$designBorderRadiusFragment)"
    }
  }

  class BottomStart(
    val __typename: String,
    val designBorderRadiusFragment: DesignBorderRadiusFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BottomStart) return false
      if (__typename != other.__typename) return false
      if (designBorderRadiusFragment != other.designBorderRadiusFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + designBorderRadiusFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "BottomStart(__typename=$__typename, designBorderRadiusFragment=$designBorderRadiusFragment)"
    }
  }

  class BottomEnd(
    val __typename: String,
    val designBorderRadiusFragment: DesignBorderRadiusFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BottomEnd) return false
      if (__typename != other.__typename) return false
      if (designBorderRadiusFragment != other.designBorderRadiusFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + designBorderRadiusFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "BottomEnd(__typename=$__typename, designBorderRadiusFragment=$designBorderRadiusFragment)"
    }
  }

  /**
   * Corners compare with Kotlin's null-aware !=, so two fragments that both lack a corner still
   * match on it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BorderRadiusFragment) return false
    if (__typename != other.__typename) return false
    if (topStart != other.topStart) return false
    if (topEnd != other.topEnd) return false
    if (bottomStart != other.bottomStart) return false
    if (bottomEnd != other.bottomEnd) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null corner adds 0. With all four corners null, the result is the __typename hash
    // multiplied by 31 four times, that is by 923521, wrapping on Int overflow.
    result = 31 * result + (topStart?.hashCode() ?: 0)
    result = 31 * result + (topEnd?.hashCode() ?: 0)
    result = 31 * result + (bottomStart?.hashCode() ?: 0)
    result = 31 * result + (bottomEnd?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BorderRadiusFragment(__typename=$__typename, topStart=$topStart, topEnd=$topEnd, bottomStart=$bottomStart, bottomEnd=$bottomEnd)"
  }
}
