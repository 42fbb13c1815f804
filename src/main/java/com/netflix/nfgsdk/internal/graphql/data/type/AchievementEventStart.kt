/*
 * Immutable input bundle of eleven optional fields: one ComplexOperation, two Ints, seven Booleans
 * and one SlotStatus, compared field by field. Each field is an Apollo Optional, so Absent stays
 * distinct from any Present value. The only public constructor leaves every field Absent. As a
 * result, all instances built outside the class are equal and share one hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementEventStart private constructor(
  public val capabilitiesBySection: Optional<ComplexOperation> = Optional.Absent,
  public val maxTotalSections: Optional<Int> = Optional.Absent,
  public val viewportWidthInBoxshots: Optional<Int> = Optional.Absent,
  public val canSupportForcedRefresh: Optional<Boolean> = Optional.Absent,
  public val canHandlePlayingCloudGames: Optional<Boolean> = Optional.Absent,
  public val canHandlePlayingLiveOnChannelEvents: Optional<Boolean> = Optional.Absent,
  public val canHandleLiveOnChannelEventState: Optional<Boolean> = Optional.Absent,
  public val canHandlePlatformGameHierarchy: Optional<Boolean> = Optional.Absent,
  public val canHandlePlayingUltraHdContent: Optional<Boolean> = Optional.Absent,
  public val canHandlePlaylistCursor: Optional<Boolean> = Optional.Absent,
  public val imageCapabilities: Optional<SlotStatus> = Optional.Absent,
) {
  /**
   * The positional Absent fills only capabilitiesBySection, and the other ten parameters use their
   * defaults, so a new field without a default would make this call fail to compile.
   */
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementEventStart) return false

    // Checks stop at the first differing field. Any new field must be compared here and also
    // hashed in hashCode; otherwise instances that differ only in that field count as equal.
    if (capabilitiesBySection != other.capabilitiesBySection) return false
    if (maxTotalSections != other.maxTotalSections) return false
    if (viewportWidthInBoxshots != other.viewportWidthInBoxshots) return false
    if (canSupportForcedRefresh != other.canSupportForcedRefresh) return false
    if (canHandlePlayingCloudGames != other.canHandlePlayingCloudGames) return false
    if (canHandlePlayingLiveOnChannelEvents != other.canHandlePlayingLiveOnChannelEvents) return false
    if (canHandleLiveOnChannelEventState != other.canHandleLiveOnChannelEventState) return false
    if (canHandlePlatformGameHierarchy != other.canHandlePlatformGameHierarchy) return false
    if (canHandlePlayingUltraHdContent != other.canHandlePlayingUltraHdContent) return false
    if (canHandlePlaylistCursor != other.canHandlePlaylistCursor) return false
    if (imageCapabilities != other.imageCapabilities) return false

    return true
  }

  public override fun hashCode(): Int {
    // Int arithmetic wraps silently on overflow across the eleven multiply-by-31 steps, and the
    // wrapped value is still a valid hash.
    var result = capabilitiesBySection.hashCode()
    // After this step the result is 31*c + m, so hashes 1 and 2 give 33, and each later line
    // multiplies the whole running sum by 31 again.
    result = 31 * result + maxTotalSections.hashCode()
    result = 31 * result + viewportWidthInBoxshots.hashCode()
    result = 31 * result + canSupportForcedRefresh.hashCode()
    result = 31 * result + canHandlePlayingCloudGames.hashCode()
    result = 31 * result + canHandlePlayingLiveOnChannelEvents.hashCode()
    result = 31 * result + canHandleLiveOnChannelEventState.hashCode()
    result = 31 * result + canHandlePlatformGameHierarchy.hashCode()
    result = 31 * result + canHandlePlayingUltraHdContent.hashCode()
    result = 31 * result + canHandlePlaylistCursor.hashCode()
    result = 31 * result + imageCapabilities.hashCode()
    return result
  }

  /**
   * Prints every field in declaration order, using each Optional's own text for Absent or Present.
   */
  public override fun toString(): String = "PinotCapabilitiesPageBaseInput(capabilitiesBySection=${capabilitiesBySection}, maxTotalSections=${maxTotalSections}, viewportWidthInBoxshots=${viewportWidthInBoxshots}, canSupportForcedRefresh=${canSupportForcedRefresh}, canHandlePlayingCloudGames=${canHandlePlayingCloudGames}, canHandlePlayingLiveOnChannelEvents=${canHandlePlayingLiveOnChannelEvents}, canHandleLiveOnChannelEventState=${canHandleLiveOnChannelEventState}, canHandlePlatformGameHierarchy=${canHandlePlatformGameHierarchy}, canHandlePlayingUltraHdContent=${canHandlePlayingUltraHdContent}, canHandlePlaylistCursor=${canHandlePlaylistCursor}, imageCapabilities=${imageCapabilities})"
}
