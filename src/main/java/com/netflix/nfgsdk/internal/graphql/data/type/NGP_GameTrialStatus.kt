package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGP_GameTrialStatus(
  /**
   * The raw value of the type
   */
  val value: String,
) {
  NONE("NONE"),
  ACTIVE("ACTIVE"),
  ENDED("ENDED"),
  /**
   * Private value for unknown
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The type definition for this enum
     */
    val type: EnumType = EnumType("NGP_GameTrialStatus", listOf("NONE", "ACTIVE", "ENDED"))

    /**
     * Anything other than NONE, ACTIVE or ENDED yields UNKNOWN__. The lookup is case-sensitive, so
     * "active" is unknown.
     */
    fun fromValue(`value`: String) = entries.find { it.value == value } ?: UNKNOWN__
  }
}
