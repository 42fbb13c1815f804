/*
 * Enum for GrowthNodeType strings, and fromRawValue converts them with UNKNOWN__ as the fallback.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GrowthNodeType(val rawValue: String) {
  GROWTH("GROWTH"),

  MESSAGING("MESSAGING"),

  OTHER("OTHER"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This descriptor is private, so nothing outside the companion can read it.
     */
    private val type: EnumType = EnumType(
      name = "GrowthNodeType",
      values = listOf(
        "GROWTH",
        "MESSAGING",
        "OTHER"
      )
    )

    /**
     * Needs an exact, case-sensitive match, and any other string returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): GrowthNodeType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
