package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class MembershipStatus(
  /**
   * The raw value of the type
   */
  val value: String,
) {
  CURRENT_MEMBER("CURRENT_MEMBER"),
  FORMER_MEMBER("FORMER_MEMBER"),
  NEVER_MEMBER("NEVER_MEMBER"),
  NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),
  /**
   * Private value for unknown
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The type definition for this enum
     */
    val type: EnumType = EnumType("MembershipStatus", listOf("CURRENT_MEMBER", "FORMER_MEMBER", "NEVER_MEMBER",
        "NON_REGISTERED_MEMBER"))

    /**
     * Strings that match no raw value map to UNKNOWN__ instead of throwing. Matching is exact and
     * case-sensitive.
     */
    fun fromValue(`value`: String) = entries.find { it.value == value } ?: UNKNOWN__
  }
}
