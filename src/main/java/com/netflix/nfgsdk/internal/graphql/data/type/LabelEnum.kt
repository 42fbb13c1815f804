package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum LabelEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class LabelEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): LabelEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
