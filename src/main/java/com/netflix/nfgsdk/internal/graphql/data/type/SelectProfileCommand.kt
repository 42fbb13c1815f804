package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema enum SelectProfileCommand. Its constants are not known from the first commit; every raw value reads as
 * UNKNOWN__.
 */
enum class SelectProfileCommand(val rawValue: String) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SelectProfileCommand = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
