/*
 * Immutable wrapper around one optional controllerName whose equality, hash and text all come from
 * that field; code outside the class can only create the all-Absent instance, through the
 * no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementError private constructor(
  public val controllerName: Optional<ControllerName> = Optional.Absent,
) {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementError) return false

    if (controllerName != other.controllerName) return false

    return true
  }

  public override fun hashCode(): Int = controllerName.hashCode()

  public override fun toString(): String = "PinotCapabilitiesNestedCarouselSectionInput(base=${controllerName})"
}
