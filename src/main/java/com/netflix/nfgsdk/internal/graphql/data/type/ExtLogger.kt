/*
 * Maps the two raw status strings to enum constants; safeValueOf matches exactly, so "ONLINE"
 * gives ONLINE while "online" or any other string gives UNKNOWN__ instead of throwing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class ExtLogger(val `value`: String) {
  ONLINE("ONLINE"),
  OFFLINE("OFFLINE"),
  /**
   * Stands for any value this client does not know
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "NGPPresence_Status",
      listOf(
        "ONLINE",
        "OFFLINE"
      )
    )

    fun safeValueOf(rawValue: String): ExtLogger =
      entries.find { it.value == rawValue } ?: UNKNOWN__
  }
}
