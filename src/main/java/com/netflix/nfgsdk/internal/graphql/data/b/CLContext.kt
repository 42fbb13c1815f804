package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.EnumType

/**
 * Causes reported for a failed NGP SSO login.
 */
enum class CLContext(val rawValue: String) {
  INELIGIBLE(
    rawValue = """INELIGIBLE"""
  ),
  APP_UPDATE_REQUIRED(
    rawValue = """APP_UPDATE_REQUIRED"""
  ),
  TOKEN_INVALID(
    rawValue = """TOKEN_INVALID"""
  ),
  /**
   * Used for any raw value that matches no other constant.
   */
  UNKNOWN__(
    rawValue = """UNKNOWN__"""
  ),
  ;

  companion object {
    /**
     * Maps unrecognised or newly added server values to UNKNOWN__ instead of throwing as valueOf
     * would.
     */
    fun safeValueOf(rawValue: String): CLContext = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    val type: EnumType = EnumType(
      name = "NGPSSOLoginFailureCause"
    )
  }
}
