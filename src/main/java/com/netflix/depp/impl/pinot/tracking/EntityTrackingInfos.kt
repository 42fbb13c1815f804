/*
 * Builds the tracking record for each kind of entity. Each public function digs the server ids out
 * of its entity's treatment fragment, then passes them, with the entity's section and rank, to
 * trackingInfo, which fills in defaults. App icons read a game's ids, while both box-art kinds
 * read a video summary's.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.SectionMetadata
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.AppIconEntityData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.BoxArtEntityData
import com.netflix.depp.impl.pinot.model.ServerElementEntityData.StandardBoxArtEntityData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotBoxShotEntityTreatment

/** A game's tracking: its ids (0 and blank when the server sent none), its section's request, row and track, its rank. */
internal fun appIconTrackingInfo(entity: AppIconEntityData): TrackingInfo {
    // A missing link anywhere in the chain (no treatment, no unified entity, not a game) leaves
    // both ids null.
    val game = entity.data.pinotAppIconEntityTreatment?.unifiedEntity?.onGame
    return trackingInfo(game?.gameId, game?.unifiedEntityId, entity.sectionMetadata, entity.rank)
}

internal fun boxArtTrackingInfo(entity: BoxArtEntityData): TrackingInfo =
    videoTrackingInfo(entity.data.pinotBoxShotEntityTreatment?.unifiedEntity, entity.sectionMetadata, entity.rank)

internal fun standardBoxArtTrackingInfo(entity: StandardBoxArtEntityData): TrackingInfo =
    videoTrackingInfo(entity.data.pinotStandardBoxshotEntityTreatment?.unifiedEntity, entity.sectionMetadata, entity.rank)

/** A title's tracking, from the video summary of its box art. */
private fun videoTrackingInfo(unifiedEntity: PinotBoxShotEntityTreatment.UnifiedEntity?, section: SectionMetadata, rank: Int) =
    unifiedEntity?.movieOrShowEntity?.videoSummaryData.let { trackingInfo(it?.videoId, it?.unifiedEntityId, section, rank) }

/**
 * A null id becomes 0, and a null unified id or request id becomes "". For example, a game sent
 * without a gameId is tracked as id 0, while trackingId is passed on as it is, null included.
 */
private fun trackingInfo(id: Int?, unifiedEntityId: String?, section: SectionMetadata, rank: Int): TrackingInfo =
    EntityTrackingInfo(id ?: 0, unifiedEntityId.orEmpty(), section.requestId.orEmpty(), rank, section.row, section.trackingId, null)
