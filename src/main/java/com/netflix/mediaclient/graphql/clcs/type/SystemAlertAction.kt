/*
 * Maps the GraphQL enum CLCSSystemAlertActionType, whose schema name differs from this class name,
 * onto NEUTRAL, NEGATIVE and POSITIVE plus a fallback.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

enum class SystemAlertAction(val rawValue: String) {
  NEUTRAL("NEUTRAL"),
  NEGATIVE("NEGATIVE"),
  POSITIVE("POSITIVE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val systemAlertAction: EnumType = EnumType("CLCSSystemAlertActionType", listOf("NEUTRAL",
        "NEGATIVE", "POSITIVE"))

    /**
     * Any unmatched or differently cased string yields UNKNOWN__ rather than an exception.
     */
    fun fromRawValue(rawValue: String): SystemAlertAction =
        SystemAlertAction.entries.find { it.rawValue == rawValue } ?: SystemAlertAction.UNKNOWN__
  }
}
