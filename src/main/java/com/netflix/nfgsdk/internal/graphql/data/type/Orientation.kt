package com.netflix.nfgsdk.internal.graphql.data.type

/** The orientations a Pinot treatment is laid out for; any other raw value reads as UNKNOWN__. */
enum class Orientation(val rawValue: String) {
  PORTRAIT("PORTRAIT"),
  LANDSCAPE("LANDSCAPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Orientation = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
