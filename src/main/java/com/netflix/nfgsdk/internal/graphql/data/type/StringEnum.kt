package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum StringEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class StringEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): StringEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
