/*
 * Wraps one optional base of type getControllerCharacteristics, absent by default, with equality
 * and hash taken solely from that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Episodic podcast section treatment
 */
class CloudSaveRequestType(
  val base: Optional<getControllerCharacteristics> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CloudSaveRequestType) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  /**
   * Prints under the schema input name rather than the class name.
   */
  override fun toString(): String =
      "PinotEpisodicPodcastSectionTreatmentInput(base=$base)"
}
