package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/** The game a help page is asked for: its id and versions, the device's state and the game's own attributes. */
data class GameMetadata(
  val gameId: Int,
  val gameAppVersion: Optional<String?> = Optional.Absent,
  val gameAppBuildVersion: Optional<String?> = Optional.Absent,
  val helpMetadata: Optional<List<MetaDataEntry>> = Optional.Absent,
  val gameAppAttributes: Optional<List<GameAttribute>> = Optional.Absent,
)

/** One attribute the game set for player support. */
data class GameAttribute(val name: String, val value: String)

/** One fact about the device sent with a help request. */
data class MetaDataEntry(val key: MetaDataKey, val value: String)

enum class MetaDataKey(val rawValue: String) {
  NETWORK_TYPE("NETWORK_TYPE"),
  FREE_SPACE("FREE_SPACE"),
  TOTAL_SPACE("TOTAL_SPACE"),
}
