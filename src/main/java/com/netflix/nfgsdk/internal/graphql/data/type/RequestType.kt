package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum RequestType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class RequestType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RequestType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
