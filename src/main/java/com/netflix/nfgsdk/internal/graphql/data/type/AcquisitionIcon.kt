/*
 * Converts server enum strings to Kotlin constants, and UNKNOWN__ stands in for any string the
 * enum does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class AcquisitionIcon(val rawValue: String) {
  JOYSTICK("JOYSTICK"),

  PLAY("PLAY"),

  CREDIT_CARD("CREDIT_CARD"),

  CIRCLE_SLASH("CIRCLE_SLASH"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the four known values, because UNKNOWN__ is never a schema value.
     */
    val type: EnumType = EnumType(
      name = "AcquisitionIcon",
      values = listOf(
        "JOYSTICK",
        "PLAY",
        "CREDIT_CARD",
        "CIRCLE_SLASH"
      )
    )

    /**
     * Matching is exact and case-sensitive, so "PLAY" gives PLAY, while "play" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): AcquisitionIcon = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
