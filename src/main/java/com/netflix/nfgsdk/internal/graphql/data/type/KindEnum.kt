package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum KindEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class KindEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): KindEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
