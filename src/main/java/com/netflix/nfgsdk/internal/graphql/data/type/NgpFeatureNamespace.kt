/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants. fromRawValue matches them exactly
 * and returns UNKNOWN__ when none matches, so an unlisted string never throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

import kotlin.collections.listOf

@Suppress("NAME_SHADOWING")
public enum class NgpFeatureNamespace(
  public val rawValue: String,
) {
  SOCIAL("SOCIAL"),
  OAUTH_LOGIN("OAUTH_LOGIN"),
  GUEST("GUEST"),
  KIDS_GAME("KIDS_GAME"),
  KIDS_PROFILE("KIDS_PROFILE"),
  BACKTRACE_ATTACHMENT("BACKTRACE_ATTACHMENT"),
  CLCS_LOGIN("CLCS_LOGIN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema name NGPFeature_Namespace differs from the Kotlin enum name. The list holds the
     * seven schema values without UNKNOWN__, while entries has eight.
     */
    private val enumTypeValue: EnumType = EnumType("NGPFeature_Namespace",
        listOf("SOCIAL","OAUTH_LOGIN","GUEST","KIDS_GAME","KIDS_PROFILE","BACKTRACE_ATTACHMENT","CLCS_LOGIN"))

    public fun type(): EnumType = enumTypeValue

    public fun enumType(): EnumType = type()

    public fun fromRawValue(`value`: String): NgpFeatureNamespace =
        entries.firstOrNull { it.rawValue == value } ?: UNKNOWN__
  }
}
