/*
 * Maps the GraphQL enum CLCSAvatarSize onto a Kotlin enum whose constants carry their schema
 * names.
 */
package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

enum class AvatarSize(val rawValue: String) {
  SMALL("SMALL"),
  EXTRA_SMALL("EXTRA_SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  EXTRA_LARGE("EXTRA_LARGE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val avatarSize: EnumType = EnumType("CLCSAvatarSize", listOf("SMALL",
        "EXTRA_SMALL", "MEDIUM", "LARGE", "EXTRA_LARGE"))

    /**
     * Matches exactly and case-sensitively, so "small" or any unlisted string yields UNKNOWN__
     * instead of throwing.
     */
    fun fromRawValue(rawValue: String): AvatarSize =
        AvatarSize.entries.find { it.rawValue == rawValue } ?: AvatarSize.UNKNOWN__
  }
}
