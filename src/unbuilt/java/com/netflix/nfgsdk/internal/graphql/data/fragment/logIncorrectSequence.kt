/*
 * Holds a decoded list section whose only field is an optional entities object. That object pairs
 * a required type name with a required connection value, and the isCharging adapters build and
 * write these holders.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult

class logIncorrectSequence(
  private val entities: diff?,
) : ParentalGateResult {
  fun putMetric(): diff? = entities

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is logIncorrectSequence) return false
    if (entities != other.entities) return false
    return true
  }

  /**
   * A section with null entities hashes to 0.
   */
  override fun hashCode(): Int = entities?.hashCode() ?: 0

  override fun toString(): String = "PinotListSection(entities=$entities)"

  class diff(
    private val typename: String,
    private val pinotEntityConnection: logReflectionException,
  ) {
    fun set(): String = typename

    fun putMetric(): logReflectionException = pinotEntityConnection

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is diff) return false
      if (typename != other.typename) return false
      if (pinotEntityConnection != other.pinotEntityConnection) return false
      return true
    }

    /**
     * The connection is non-null, so its hashCode is called directly after the type name's hash is
     * multiplied by 31.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + pinotEntityConnection.hashCode()
      return result
    }

    override fun toString(): String = "Entities(__typename=$typename, pinotEntityConnection=$pinotEntityConnection)"
  }
}
