package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum StringValueEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class StringValueEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): StringValueEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
