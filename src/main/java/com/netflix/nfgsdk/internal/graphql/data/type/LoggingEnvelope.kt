/*
 * Holds an input value made of eleven optional fields, each defaulting to Optional.Absent, so a
 * caller sets only the ones it needs and the rest stay distinct from fields explicitly set to
 * null. Equals, hashCode and toString all walk the same fields in declaration order, so two
 * instances match only when every field matches, and equal instances always hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every parameter has a default, so callers pass only the fields they need by name; an Absent
 * field and a Present(null) field compare unequal.
 */
class LoggingEnvelope(
  val pinotHawkinsButton: Optional<GetPlayerIdentitiesRequest?> = Optional.Absent,
  val pinotHawkinsIconButton: Optional<GetPlayerIdentitiesResponse?> = Optional.Absent,
  val pinotHawkinsText: Optional<PreferredLanguageSetCached?> = Optional.Absent,
  val pinotHawkinsImage: Optional<PreferredLanguageReset?> = Optional.Absent,
  val pinotHawkinsRectangle: Optional<LeaderboardEventCompleted?> = Optional.Absent,
  val pinotHawkinsIconAsset: Optional<LeaderboardEventStarted?> = Optional.Absent,
  val pinotHawkinsGraphicAsset: Optional<GetPlayerAuthCode?> = Optional.Absent,
  val pinotHawkinsCalloutAsset: Optional<GetPlayerAuthCodeError?> = Optional.Absent,
  val pinotHawkinsPictogramAsset: Optional<PlayerStateEvent?> = Optional.Absent,
  val pinotHawkinsEmojiAsset: Optional<GetPlayerAuthCodeEnd?> = Optional.Absent,
  val pinotSingleItem: Optional<GamerProfileIdAccess?> = Optional.Absent,
) {
  /**
   * Checks identity first as a shortcut, then rejects other types, then compares field by field
   * and returns false at the first difference.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LoggingEnvelope) return false

    if (pinotHawkinsButton != other.pinotHawkinsButton) return false
    if (pinotHawkinsIconButton != other.pinotHawkinsIconButton) return false
    if (pinotHawkinsText != other.pinotHawkinsText) return false
    if (pinotHawkinsImage != other.pinotHawkinsImage) return false
    if (pinotHawkinsRectangle != other.pinotHawkinsRectangle) return false
    if (pinotHawkinsIconAsset != other.pinotHawkinsIconAsset) return false
    if (pinotHawkinsGraphicAsset != other.pinotHawkinsGraphicAsset) return false
    if (pinotHawkinsCalloutAsset != other.pinotHawkinsCalloutAsset) return false
    if (pinotHawkinsPictogramAsset != other.pinotHawkinsPictogramAsset) return false
    if (pinotHawkinsEmojiAsset != other.pinotHawkinsEmojiAsset) return false
    if (pinotSingleItem != other.pinotSingleItem) return false

    return true
  }

  /**
   * Starts from the first field's hash and, for each later field, multiplies by 31 and adds its
   * hash; e.g. hashes 1 and 2 for the first two fields give 31*1+2 = 33 before the next step, and
   * Int overflow wraps silently.
   */
  override fun hashCode(): Int  {
    var result = pinotHawkinsButton.hashCode()
    result = 31 * result + pinotHawkinsIconButton.hashCode()
    result = 31 * result + pinotHawkinsText.hashCode()
    result = 31 * result + pinotHawkinsImage.hashCode()
    result = 31 * result + pinotHawkinsRectangle.hashCode()
    result = 31 * result + pinotHawkinsIconAsset.hashCode()
    result = 31 * result + pinotHawkinsGraphicAsset.hashCode()
    result = 31 * result + pinotHawkinsCalloutAsset.hashCode()
    result = 31 * result + pinotHawkinsPictogramAsset.hashCode()
    result = 31 * result + pinotHawkinsEmojiAsset.hashCode()
    result = 31 * result + pinotSingleItem.hashCode()
    return result
  }

  override fun toString(): String = "PinotCapabilitiesByChildComponentInput(pinotHawkinsButton=${pinotHawkinsButton}, " +
      "pinotHawkinsIconButton=${pinotHawkinsIconButton}, pinotHawkinsText=${pinotHawkinsText}, " +
      "pinotHawkinsImage=${pinotHawkinsImage}, pinotHawkinsRectangle=${pinotHawkinsRectangle}, " +
      "pinotHawkinsIconAsset=${pinotHawkinsIconAsset}, pinotHawkinsGraphicAsset=${pinotHawkinsGraphicAsset}, " +
      "pinotHawkinsCalloutAsset=${pinotHawkinsCalloutAsset}, pinotHawkinsPictogramAsset=${pinotHawkinsPictogramAsset}, " +
      "pinotHawkinsEmojiAsset=${pinotHawkinsEmojiAsset}, pinotSingleItem=${pinotSingleItem})"
}
