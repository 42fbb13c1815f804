package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class GrowthSupportMetadataKey(
  val rawValue: String
) {
  NETWORK_TYPE("NETWORK_TYPE"),
  FREE_SPACE("FREE_SPACE"),
  TOTAL_SPACE("TOTAL_SPACE"),
  /**
   * An enum value that you shouldn't explicitly use in your queries. It ensures that your
   * application does not crash when you encounter a new enum value that has been added to your
   * GraphQL server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Private here, unlike the HomeExperience definition, so other code cannot reference this
     * schema metadata.
     */
    private val definition: EnumType = EnumType(
      "GrowthSupportMetadataKey",
      listOf(
        "NETWORK_TYPE",
        "FREE_SPACE",
        "TOTAL_SPACE"
      )
    )

    /**
     * Unrecognized or differently cased keys fall back to UNKNOWN__, never null.
     */
    fun fromRawValue(rawValue: String): GrowthSupportMetadataKey =
        GrowthSupportMetadataKey.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
