/*
 * Builds EntityTrackingInfo for three kinds of server element. Each function returns null when it
 * cannot reach a video summary along its element's path, and otherwise copies ids, rank, row,
 * track id and boxshot image key into the tracking object.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal fun entityTrackingInfo(entity: ServerElementEntityData.Entity): TrackingInfo? {
    // Any null along the fragment chain returns null, so an element without a video summary gets
    // no tracking info at all.
    val video = entity.entity().videoFragment()?.node()?.video()?.summary() ?: return null

    // A missing request id becomes an empty string because the tracking field is non-null. Rank
    // comes from the element itself, while row and track id come from its location.
    return EntityTrackingInfo(
        videoId = video.videoId(),
        unifiedEntityId = video.unifiedEntityId(),
        requestId = entity.location().requestId() ?: "",
        rank = entity.rank(),
        row = entity.location().row(),
        trackId = entity.location().trackId(),
        imageKey = entity.entity().videoFragment().artwork()?.boxshot()?.image()?.key()
    )
}

internal fun boxshotTrackingInfo(element: ServerElementEntityData.Boxshot): TrackingInfo? {
    val video = element.entity().videoFragment()?.node()?.video()?.summary() ?: return null

    return EntityTrackingInfo(
        videoId = video.videoId(),
        unifiedEntityId = video.unifiedEntityId(),
        requestId = element.location().requestId() ?: "",
        rank = element.rank(),
        row = element.location().row(),
        trackId = element.location().trackId(),
        imageKey = element.entity().videoFragment().artwork()?.boxshot()?.image()?.key()
    )
}

internal fun wrappedEntityTrackingInfo(element: ServerElementEntityData.WrappedEntity): TrackingInfo? {
    // Wrapped entities reach the summary through reference().node() rather than a video fragment,
    // and the image key is read from that reference's artwork.
    val video = element.entity().reference()?.node()?.summary() ?: return null

    return EntityTrackingInfo(
        videoId = video.videoId(),
        unifiedEntityId = video.unifiedEntityId(),
        requestId = element.location().requestId() ?: "",
        rank = element.rank(),
        row = element.location().row(),
        trackId = element.location().trackId(),
        imageKey = element.entity().reference().artwork()?.boxshot()?.image()?.key()
    )
}
