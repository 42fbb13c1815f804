package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum TrackingInfo. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class TrackingInfo(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): TrackingInfo = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
