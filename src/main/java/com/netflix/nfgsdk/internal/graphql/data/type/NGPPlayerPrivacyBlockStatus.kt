package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPPlayerPrivacyBlockStatus(val rawValue: String) {
  NONE("NONE"),
  BLOCKED("BLOCKED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema name has an underscore. The values list leaves out UNKNOWN__, which exists only
     * as the fallback that safeValueOf returns for unrecognised raw values.
     */
    val type: EnumType = EnumType(name = "NGPPlayerPrivacy_BlockStatus", values = listOf(
        "NONE",
        "BLOCKED"
    ))

    /**
     * Returns the entry whose raw value matches, or [UNKNOWN__] when none does.
     */
    fun safeValueOf(rawValue: String): NGPPlayerPrivacyBlockStatus = entries.find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
