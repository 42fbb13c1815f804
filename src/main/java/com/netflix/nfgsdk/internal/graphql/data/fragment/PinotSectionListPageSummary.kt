/*
 * Holds page summary values implementing PinotSectionListPageSummaryFragment, with game tracking
 * nested inside TrackingInfo.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PinotSectionListPageSummaryFragment

data class PinotSectionListPageSummary(
  val expiresTime: Any?,
  val id: String,
  val version: String?,
  val sessionId: String?,
  val displayString: String?,
  val trackingInfo: TrackingInfo?
) : PinotSectionListPageSummaryFragment {
  data class OnPinotGamesSdkPageTrackingInfo(
    val gameId: String?,
    val gameUnifiedEntityId: String?
  )

  /**
   * Only the game fields are optional here; __typename and requestId must be present.
   */
  data class TrackingInfo(
    val __typename: String,
    val requestId: String,
    val onPinotGamesSdkPageTrackingInfo: OnPinotGamesSdkPageTrackingInfo?
  )
}
