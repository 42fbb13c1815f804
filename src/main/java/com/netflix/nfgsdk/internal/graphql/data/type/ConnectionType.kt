package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum ConnectionType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class ConnectionType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ConnectionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
