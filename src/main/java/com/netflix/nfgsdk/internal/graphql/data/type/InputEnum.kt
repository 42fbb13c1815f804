package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum InputEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class InputEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): InputEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
