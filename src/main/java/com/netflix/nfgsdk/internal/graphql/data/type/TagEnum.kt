package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum TagEnum. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class TagEnum(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): TagEnum = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
