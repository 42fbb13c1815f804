package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum ApiType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class ApiType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ApiType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
