/*
 * Holds the data read for a selection whose concrete type is named by __typename, with one
 * nullable field per inline-fragment branch and nested classes for what each branch carries.
 * ResourceLocationType.NetworkError fills these fields. It reads a branch only when __typename
 * matches that branch's type, so the branches that do not match stay null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * onNGPStat_StatValueSuccess holds the nested Request.ParseError, not the top-level ParseError
 * class, because the nested name takes precedence inside this class.
 */
class Request(
  val __typename: String,
  val onNGPStat_StatValueSuccess: ParseError?,
  val onNGPStat_UnknownStatDefinitionError: JSONException?,
  val onNGPStat_StatValueNotFoundError: NetworkError?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Request) return false

    if (__typename != other.__typename) return false
    if (onNGPStat_StatValueSuccess != other.onNGPStat_StatValueSuccess) return false
    if (onNGPStat_UnknownStatDefinitionError != other.onNGPStat_UnknownStatDefinitionError) return false
    if (onNGPStat_StatValueNotFoundError != other.onNGPStat_StatValueNotFoundError) return false

    return true
  }

  /**
   * Combines the typename and the three branches with multiplier 31, and a null branch adds 0, so
   * two Requests that are equal under equals always hash alike.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (onNGPStat_StatValueSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_StatValueNotFoundError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "AggregatedStatOutcome(__typename=$__typename, onNGPStat_StatValueSuccess=$onNGPStat_StatValueSuccess, " +
      "onNGPStat_UnknownStatDefinitionError=$onNGPStat_UnknownStatDefinitionError, " +
      "onNGPStat_StatValueNotFoundError=$onNGPStat_StatValueNotFoundError)"

  /**
   * Carries the success branch. aggregatedStatValue is non-null but untyped, so equals and
   * hashCode depend on what the stored value's own equals does.
   */
  class ParseError(
    val statDefinitionName: String,
    val aggregatedStatValue: Any,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ParseError) return false

      if (statDefinitionName != other.statDefinitionName) return false
      if (aggregatedStatValue != other.aggregatedStatValue) return false

      return true
    }

    override fun hashCode(): Int {
      var result = statDefinitionName.hashCode()
      result = 31 * result + aggregatedStatValue.hashCode()
      return result
    }

    override fun toString(): String =
      "OnNGPStat_StatValueSuccess(statDefinitionName=$statDefinitionName, aggregatedStatValue=$aggregatedStatValue)"
  }

  /**
   * Holds only __typename, so any two instances with the same typename are equal.
   */
  class JSONException(val __typename: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is JSONException) return false

      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String =
      "OnNGPStat_UnknownStatDefinitionError(__typename=$__typename)"
  }

  /**
   * Shaped like JSONException but a distinct class, so an instance of one never equals an instance
   * of the other, even with the same typename.
   */
  class NetworkError(val __typename: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NetworkError) return false

      if (__typename != other.__typename) return false

      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String =
      "OnNGPStat_StatValueNotFoundError(__typename=$__typename)"
  }
}
