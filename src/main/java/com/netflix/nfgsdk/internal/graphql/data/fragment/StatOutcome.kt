/*
 * Models the result of submitting a stat as a type name plus three optional branches. One branch
 * is a success that carries the stat name, the submitted value and the aggregated value. The other
 * two are error shapes that each hold only a type name. Nothing here requires exactly one branch
 * to be set. equals and hashCode cover the type name and all three branches, and two null branches
 * count as matching.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.StatOutcomeData

class StatOutcome(
  val __typename: String,
  val onNGPStat_SubmitStatValueAsIntSuccess: SubmitStatValueAsIntSuccess?,
  val onNGPStat_UnknownStatDefinitionError: UnknownStatDefinitionError?,
  val onNGPStat_ArchivedStatDefinitionError: ArchivedStatDefinitionError?
) : StatOutcomeData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatOutcome) return false
    if (__typename != other.__typename) return false
    if (onNGPStat_SubmitStatValueAsIntSuccess != other.onNGPStat_SubmitStatValueAsIntSuccess) return false
    if (onNGPStat_UnknownStatDefinitionError != other.onNGPStat_UnknownStatDefinitionError) return false
    if (onNGPStat_ArchivedStatDefinitionError != other.onNGPStat_ArchivedStatDefinitionError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Each null branch adds 0, so an outcome with only a type name of hash h hashes to h*31*31*31
    // = 29791h.
    result = 31 * result + (onNGPStat_SubmitStatValueAsIntSuccess?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_UnknownStatDefinitionError?.hashCode() ?: 0)
    result = 31 * result + (onNGPStat_ArchivedStatDefinitionError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "StatOutcome(__typename=$__typename, onNGPStat_SubmitStatValueAsIntSuccess=$onNGPStat_SubmitStatValueAsIntSuccess, onNGPStat_UnknownStatDefinitionError=$onNGPStat_UnknownStatDefinitionError, onNGPStat_ArchivedStatDefinitionError=$onNGPStat_ArchivedStatDefinitionError)"

  /**
   * Name and both Int values must match exactly for two successes to be equal.
   */
  class SubmitStatValueAsIntSuccess(
    val statDefinitionName: String,
    val statValue: Int,
    val aggregatedStatValue: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitStatValueAsIntSuccess) return false
      if (statDefinitionName != other.statDefinitionName) return false
      if (statValue != other.statValue) return false
      if (aggregatedStatValue != other.aggregatedStatValue) return false
      return true
    }

    override fun hashCode(): Int {
      var result = statDefinitionName.hashCode()
      // Each Int serves as its own hash. For example, name hash h, statValue 2 and
      // aggregatedStatValue 5 give (31h+2)*31+5 = 961h+67.
      result = 31 * result + statValue
      result = 31 * result + aggregatedStatValue
      return result
    }

    /**
     * The printed label is OnNGPStat_SubmitStatValueAsIntSuccess rather than the class name.
     */
    override fun toString(): String =
        "OnNGPStat_SubmitStatValueAsIntSuccess(statDefinitionName=$statDefinitionName, statValue=$statValue, aggregatedStatValue=$aggregatedStatValue)"
  }

  /**
   * The unknown and archived errors have the same single field but are separate classes. An
   * UnknownStatDefinitionError therefore never equals an ArchivedStatDefinitionError, even when
   * both carry the same type name.
   */
  class UnknownStatDefinitionError(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnknownStatDefinitionError) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String = "OnNGPStat_UnknownStatDefinitionError(__typename=$__typename)"
  }

  class ArchivedStatDefinitionError(
    val __typename: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ArchivedStatDefinitionError) return false
      if (__typename != other.__typename) return false
      return true
    }

    override fun hashCode(): Int = __typename.hashCode()

    override fun toString(): String = "OnNGPStat_ArchivedStatDefinitionError(__typename=$__typename)"
  }
}
