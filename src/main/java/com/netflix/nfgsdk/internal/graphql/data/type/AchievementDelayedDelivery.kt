/*
 * Immutable holder for one optional controllerCharacteristics value that is compared, hashed and
 * printed by that value alone; outside callers can only build it through the no-argument
 * constructor, which leaves it Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementDelayedDelivery private constructor(
  public val controllerCharacteristics: Optional<BaseInput?> = Optional.Absent,
) {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementDelayedDelivery) return false

    if (controllerCharacteristics != other.controllerCharacteristics) return false

    return true
  }

  /**
   * Uses the Optional's own hash, so it agrees with equals, and any two Absent instances hash
   * alike.
   */
  public override fun hashCode(): Int = controllerCharacteristics.hashCode()

  public override fun toString(): String = "PinotCapabilitiesMyDownloadsMarkerSectionTreatmentInput(base=${controllerCharacteristics})"
}
