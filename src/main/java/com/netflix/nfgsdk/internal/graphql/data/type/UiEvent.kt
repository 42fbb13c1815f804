/*
 * Maps PinotOrientation strings to constants; UNKNOWN__ is not in the EnumType list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class UiEvent(
  val rawValue: String,
) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val definition: EnumType = EnumType(
      "PinotOrientation", listOf("LANDSCAPE", "PORTRAIT")
    )

    val type: EnumType
      get() = definition

    /**
     * Exact, case-sensitive match: "LANDSCAPE" gives LANDSCAPE, "landscape" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): UiEvent = UiEvent.entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
