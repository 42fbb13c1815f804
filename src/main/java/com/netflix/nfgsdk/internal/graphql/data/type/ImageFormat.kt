package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum ImageFormat. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class ImageFormat(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ImageFormat = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
