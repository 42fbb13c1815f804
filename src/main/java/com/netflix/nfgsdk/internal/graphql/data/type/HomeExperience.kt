package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class HomeExperience(
  val rawValue: String
) {
  OFFLINE_MENU("OFFLINE_MENU"),
  DISCOVERY_HOME("DISCOVERY_HOME"),
  /**
   * An enum value that you shouldn't explicitly use in your queries. It ensures that your
   * application does not crash when you encounter a new enum value that has been added to your
   * GraphQL server.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists schema values only; UNKNOWN__ is not among them.
     */
    val definition: EnumType = EnumType(
      "NGPHomeExperience",
      listOf(
        "OFFLINE_MENU",
        "DISCOVERY_HOME"
      )
    )

    /**
     * Case-sensitive match; any unlisted string, such as "offline_menu", yields UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: String): HomeExperience = HomeExperience.entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
