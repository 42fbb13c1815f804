/*
 * Holds one stat outcome: a required type name and three optional nested results. One nested
 * result carries a stat name, an integer value and an untyped update time. The other two carry
 * only their own type name. Every class here is an immutable holder whose equals and hashCode
 * cover all of its fields, so two outcomes built from the same values compare equal and hash
 * alike. Each toString prints the schema labels rather than the Kotlin field names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.debug

/**
 * All three nested results are nullable, and nothing in the constructor checks how many of them
 * are set.
 */
class isValid(
  private val typename: String,
  private val statValueSuccess: CompositeMetrics?,
  private val unknownStatDefinitionError: putMetric?,
  private val statValueNotFoundError: getMetric?,
) : debug {
  fun putMetric(): String = typename

  fun diff(): CompositeMetrics? = statValueSuccess

  fun set(): putMetric? = unknownStatDefinitionError

  fun CompositeMetrics(): getMetric? = statValueNotFoundError

  /**
   * Nested results are compared with !=, which is null-safe in Kotlin and uses each nested class's
   * own equals, so two null fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is isValid) return false
    if (typename != other.typename) return false
    if (statValueSuccess != other.statValueSuccess) return false
    if (unknownStatDefinitionError != other.unknownStatDefinitionError) return false
    if (statValueNotFoundError != other.statValueNotFoundError) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // Each null field adds 0, so with all three null the result is typename.hashCode() times 29791
    // (31 cubed), wrapping on Int overflow.
    result = 31 * result + (statValueSuccess?.hashCode() ?: 0)
    result = 31 * result + (unknownStatDefinitionError?.hashCode() ?: 0)
    result = 31 * result + (statValueNotFoundError?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "AggregatedStatOutcome(__typename=$typename, onNGPStat_StatValueSuccess=$statValueSuccess, onNGPStat_UnknownStatDefinitionError=$unknownStatDefinitionError, onNGPStat_StatValueNotFoundError=$statValueNotFoundError)"

  /**
   * lastUpdatedAt is typed Any?, so equality and hashing of this field depend on whatever object
   * was placed there.
   */
  class CompositeMetrics(
    private val statDefinitionName: String,
    private val aggregatedStatValueAsInt: Int,
    private val lastUpdatedAt: Any?,
  ) {
    fun set(): String = statDefinitionName

    fun CompositeMetrics(): Int = aggregatedStatValueAsInt

    fun getMetric(): Any? = lastUpdatedAt

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CompositeMetrics) return false
      if (statDefinitionName != other.statDefinitionName) return false
      if (aggregatedStatValueAsInt != other.aggregatedStatValueAsInt) return false
      if (lastUpdatedAt != other.lastUpdatedAt) return false
      return true
    }

    override fun hashCode(): Int {
      var result = statDefinitionName.hashCode()
      // Int.hashCode() returns the value itself, so an aggregated value of 5 adds exactly 5 here.
      result = 31 * result + aggregatedStatValueAsInt.hashCode()
      result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OnNGPStat_StatValueSuccess(statDefinitionName=$statDefinitionName, aggregatedStatValueAsInt=$aggregatedStatValueAsInt, lastUpdatedAt=$lastUpdatedAt)"
  }

  /**
   * This class and getMetric below carry only a type name, so two instances are equal exactly when
   * their type names match.
   */
  class putMetric(
    private val typename: String,
  ) {
    fun diff(): String = typename

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is putMetric) return false
      if (typename != other.typename) return false
      return true
    }

    override fun hashCode(): Int = typename.hashCode()

    override fun toString(): String = "OnNGPStat_UnknownStatDefinitionError(__typename=$typename)"
  }

  class getMetric(
    private val typename: String,
  ) {
    fun getMetric(): String = typename

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is getMetric) return false
      if (typename != other.typename) return false
      return true
    }

    override fun hashCode(): Int = typename.hashCode()

    override fun toString(): String = "OnNGPStat_StatValueNotFoundError(__typename=$typename)"
  }
}
