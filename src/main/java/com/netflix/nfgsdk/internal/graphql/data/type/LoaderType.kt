package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum LoaderType. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class LoaderType(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): LoaderType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
