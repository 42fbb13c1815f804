/*
 * Builds the GraphQL input for a player support URL request from a required game id and four
 * Optional fields. None of these fields has a default, so each caller has to pass Absent or
 * Present explicitly. Equality and hashing cover all five fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Growth player support url input
 *
 * @param [gameId] Game ID
 * @param [appVersion] App Version
 * @param [sdkVersion] Sdk Version
 * @param [metadata] Metadata
 * @param [gameSpecificMetadata] Game Specific Metadata
 */
public class GrowthPlayerSupportUrlInput(
  public val gameId: Int,
  public val appVersion: Optional<String?>,
  public val sdkVersion: Optional<String?>,
  public val metadata: Optional<List<hasHadResponseDelivered?>?>,
  public val gameSpecificMetadata: Optional<List<parseNetworkError?>?>,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is GrowthPlayerSupportUrlInput) {
      return false
    }

    // The two list fields are compared element by element through Optional equality, and gameId is
    // compared as a plain Int.
    return gameId == other.gameId &&
        appVersion == other.appVersion &&
        sdkVersion == other.sdkVersion &&
        metadata == other.metadata &&
        gameSpecificMetadata == other.gameSpecificMetadata
  }

  override fun hashCode(): Int {
    // If gameId is 2 and the other hashes are 0, the steps give 62, 1922, 59582 and then 1847042.
    // Large values wrap around in Int arithmetic without an error.
    var result = gameId.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + sdkVersion.hashCode()
    result = 31 * result + metadata.hashCode()
    result = 31 * result + gameSpecificMetadata.hashCode()
    return result
  }

  override fun toString(): String =
      "GrowthPlayerSupportUrlInput(gameId=$gameId, appVersion=$appVersion, sdkVersion=$sdkVersion, metadata=$metadata, gameSpecificMetadata=$gameSpecificMetadata)"
}
