/*
 * Maps the GraphQL enum CLCSButtonLinkAppearance onto PRIMARY and SECONDARY, plus a fallback
 * constant for values not listed here.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

enum class ButtonLinkAppearance(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val buttonLinkAppearance: EnumType = EnumType("CLCSButtonLinkAppearance", listOf("PRIMARY",
        "SECONDARY"))

    /**
     * Requires an exact match, so "primary" or any unlisted value returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ButtonLinkAppearance =
        ButtonLinkAppearance.entries.find { it.rawValue == rawValue } ?: ButtonLinkAppearance.UNKNOWN__
  }
}
