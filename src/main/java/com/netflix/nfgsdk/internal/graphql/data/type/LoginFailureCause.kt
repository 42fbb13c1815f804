/*
 * Maps the raw strings of the GraphQL enum LoginFailureCause to Kotlin constants and exposes that
 * enum's schema descriptor. Parsing goes through fromRawValue, which falls back to UNKNOWN__ for
 * any string that no constant matches, so an unrecognised value does not throw.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

import kotlin.collections.listOf

@Suppress("NAME_SHADOWING")
public enum class LoginFailureCause(
  public val rawValue: String,
) {
  INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
  INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
  INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
  INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
  THROTTLING("THROTTLING"),
  INELIGIBLE("INELIGIBLE"),
  APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  ACCOUNT_PASSWORD_NOT_SET("ACCOUNT_PASSWORD_NOT_SET"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists the nine schema values and leaves out UNKNOWN__. This descriptor is built once and
     * returned by both type() and enumType().
     */
    private val enumTypeValue: EnumType = EnumType("LoginFailureCause",
        listOf("INCORRECT_USER_LOGIN_ID","INCORRECT_PHONE_NUMBER","INCORRECT_PASSWORD","INACTIVE_SUBSCRIPTION","THROTTLING","INELIGIBLE","APP_UPDATE_REQUIRED","UNKNOWN_ERROR","ACCOUNT_PASSWORD_NOT_SET"))

    public fun type(): EnumType = enumTypeValue

    public fun enumType(): EnumType = type()

    /**
     * Scans entries linearly with a case-sensitive match on rawValue. For example, "THROTTLING"
     * gives THROTTLING and "throttling" gives UNKNOWN__, while "UNKNOWN__" matches that constant
     * directly. UNKNOWN_ERROR is a separate listed value.
     */
    public fun fromRawValue(`value`: String): LoginFailureCause =
        entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
  }
}
