package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum ListenerType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class ListenerType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ListenerType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
