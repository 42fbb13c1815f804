package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum NetworkSpeedTier. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class NetworkSpeedTier(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): NetworkSpeedTier = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
