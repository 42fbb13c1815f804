package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * Reasons that a signup attempt can fail.
 */
enum class SignupErrorReason(
  val rawValue: String
) {
  /**
   * The account already exists.
   */
  ACCOUNT_ALREADY_EXISTS("ACCOUNT_ALREADY_EXISTS"),
  /**
   * An unknown error occurred that prevented account creation.
   */
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  /**
   * UNKNOWN__ is left out of type.values and serves only as the fallback for unmatched raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "SignupErrorReason",
      values = listOf(
        "ACCOUNT_ALREADY_EXISTS",
        "UNKNOWN_ERROR"
      )
    )

    /**
     * Any unmatched string, including an empty one, yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SignupErrorReason =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
