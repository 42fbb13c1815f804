/*
 * Holds an Apollo GraphQL input value made of eleven per-button capability entries, each wrapped
 * in Optional so that an entry can be left out instead of being sent as null. Instances are
 * immutable, and the only public constructor sets every entry to Optional.Absent. equals, hashCode
 * and toString all walk the same eleven properties in declaration order, so values compare and
 * hash by content.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for capabilities by button
 */
public class Operation private constructor(
  public val pinotPlayback: Optional<AppStateChanged>,
  public val pinotAddToList: Optional<TimeZone>,
  public val pinotTextWithChevron: Optional<SocialBlockStatusUpdated>,
  public val pinotPrePostPlayCountdown: Optional<ExperimentationPlayerConfigGet>,
  public val pinotPrePostPlayCountdownWithProgressBar: Optional<ExperimentationPlayerConfigGetError>,
  public val pinotPrePostPlayDefault: Optional<CurrentProfileGetError>,
  public val pinotHawkins: Optional<GetPlayerIdentitiesRequest>,
  public val pinotCountdownHawkins: Optional<Presented>,
  public val
      ab74220_pinotHawkinsIcon: Optional<HawkinsIconCapabilityInput>,
  public val
      ab67034_pinotArtwork: Optional<Ab67034_PinotCapabilitiesArtworkButtonInput>,
  public val pinotArtwork: Optional<GameAppVersion>,
) {
  /**
   * Passes Optional.Absent for all eleven slots in declaration order, so adding a property also
   * needs one more Absent here, or this delegation stops compiling.
   */
  public constructor() : this(Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
      Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent,
      Optional.Absent, Optional.Absent)

  /**
   * Checks identity first as a shortcut, then rejects other types, then compares each Optional
   * pair and returns false at the first mismatch; two Absent entries are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other)
      return true
    if (other !is Operation)
      return false
    if (pinotPlayback != other.pinotPlayback)
      return false
    if (pinotAddToList != other.pinotAddToList)
      return false
    if (pinotTextWithChevron != other.pinotTextWithChevron)
      return false
    if (pinotPrePostPlayCountdown != other.pinotPrePostPlayCountdown)
      return false
    if (pinotPrePostPlayCountdownWithProgressBar !=
        other.pinotPrePostPlayCountdownWithProgressBar)
      return false
    if (pinotPrePostPlayDefault != other.pinotPrePostPlayDefault)
      return false
    if (pinotHawkins != other.pinotHawkins)
      return false
    if (pinotCountdownHawkins != other.pinotCountdownHawkins)
      return false
    if (ab74220_pinotHawkinsIcon != other.ab74220_pinotHawkinsIcon)
      return false
    if (ab67034_pinotArtwork != other.ab67034_pinotArtwork)
      return false
    if (pinotArtwork != other.pinotArtwork)
      return false
    return true
  }

  /**
   * Folds each property's hash into the running result with a multiply-by-31 step, over the same
   * properties that equals uses, so equal values hash alike; for hashes 1 and 2 the partial result
   * is 31 * 1 + 2 = 33, and Int overflow wraps.
   */
  public override fun hashCode(): Int {
    var result = pinotPlayback.hashCode()
    result = 31 * result + pinotAddToList.hashCode()
    result = 31 * result + pinotTextWithChevron.hashCode()
    result = 31 * result + pinotPrePostPlayCountdown.hashCode()
    result = 31 * result + pinotPrePostPlayCountdownWithProgressBar.hashCode()
    result = 31 * result + pinotPrePostPlayDefault.hashCode()
    result = 31 * result + pinotHawkins.hashCode()
    result = 31 * result + pinotCountdownHawkins.hashCode()
    result = 31 * result + ab74220_pinotHawkinsIcon.hashCode()
    result = 31 * result + ab67034_pinotArtwork.hashCode()
    result = 31 * result + pinotArtwork.hashCode()
    return result
  }

  /**
   * Prints the label PinotCapabilitiesByButtonInput rather than the class name, which is the name
   * to look for in logs.
   */
  public override fun toString(): String =
      "PinotCapabilitiesByButtonInput(pinotPlayback=$pinotPlayback, pinotAddToList=$pinotAddToList," +
      " pinotTextWithChevron=$pinotTextWithChevron, pinotPrePostPlayCountdown=$pinotPrePostPlayCountdown," +
      " pinotPrePostPlayCountdownWithProgressBar=$pinotPrePostPlayCountdownWithProgressBar," +
      " pinotPrePostPlayDefault=$pinotPrePostPlayDefault, pinotHawkins=$pinotHawkins," +
      " pinotCountdownHawkins=$pinotCountdownHawkins, ab74220_pinotHawkinsIcon=$ab74220_pinotHawkinsIcon," +
      " ab67034_pinotArtwork=$ab67034_pinotArtwork, pinotArtwork=$pinotArtwork)"
}
