package com.netflix.nfgsdk.internal.graphql.data.type

/** The icons a plan feature of the copy-link signup step can show; other names read as UNKNOWN__. */
enum class FeatureIcon(val rawValue: String) {
  PLAY("PLAY"),
  JOYSTICK("JOYSTICK"),
  CIRCLE_SLASH("CIRCLE_SLASH"),
  CREDIT_CARD("CREDIT_CARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeatureIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
