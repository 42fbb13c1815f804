/*
 * Maps the raw strings of the GraphQL enum for profile-switch failure reasons to Kotlin constants.
 * Any string that none of the listed values carries falls back to UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

enum class NGPProfileSwitchFailureReason(val rawValue: String) {
  PASSPORT_NOT_AVAILABLE("PASSPORT_NOT_AVAILABLE"),
  PASSPORT_INVALID("PASSPORT_INVALID"),
  PROFILE_ACCESS_PIN_NOT_SUPPLIED("PROFILE_ACCESS_PIN_NOT_SUPPLIED"),
  PROFILE_ACCCESS_PIN_INCORRECT("PROFILE_ACCCESS_PIN_INCORRECT"),
  PROFILE_ACCESS_PIN_INCORRECT("PROFILE_ACCESS_PIN_INCORRECT"),
  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),
  FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER("FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER"),
  CUSTOMER_LOOKUP_FAILURE("CUSTOMER_LOOKUP_FAILURE"),
  CUSTOMER_NOT_FOUND("CUSTOMER_NOT_FOUND"),
  GAMER_ID_CREATION_FAILURE("GAMER_ID_CREATION_FAILURE"),
  AUTHORIZATION_FAILURE("AUTHORIZATION_FAILURE"),
  GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD("GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD"),
  FAILED_TO_CREATE_GAMER_ACCESS_TOKEN("FAILED_TO_CREATE_GAMER_ACCESS_TOKEN"),
  PROFILE_NOT_MATURE_ENOUGH("PROFILE_NOT_MATURE_ENOUGH"),
  PROFILE_DELETED("PROFILE_DELETED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Descriptor that holds only the schema name, with no list of the enum's values.
     */
    val type: EnumType = EnumType("NGPProfileSwitchFailureReason")
  /**
   * Scans values() in declaration order and compares rawValue exactly, so matching is
   * case-sensitive: "passport_invalid" yields UNKNOWN__.
   */
  fun fromRawValue(rawValue: String): NGPProfileSwitchFailureReason = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
