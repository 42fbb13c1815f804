/*
 * Models a set of artwork capability values: two resolution fields plus five settings wrapped in
 * Optional. Every field is a val initialised to null, and the class takes no constructor
 * parameters, so each instance carries only nulls. equals and hashCode work over the five Optional
 * fields, while toString prints all seven.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class TVUIArtworkCapability {
  val deviceResolution: TelemetryExtendedApi? = null
  
  val artworkResolution: TelemetryExtendedApi? = null
  
  /**
   * Declared as a nullable Optional, so the type allows null, Optional.Absent or Optional.Present,
   * but this field always holds null.
   */
  val roundingStrategy: Optional<getCheckpointNumber?>? = null
  
  val supportsAstcFormat: Optional<Boolean?>? = null
  
  val useWebPForLargeImages: Optional<Boolean?>? = null
  
  val useWebPForAllImages: Optional<Boolean?>? = null
  
  val disablePersonalization: Optional<Boolean?>? = null
  
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TVUIArtworkCapability) return false
    // The != comparisons accept nullable values, so two null fields count as equal, and with every
    // field null any two instances are equal.
    if (roundingStrategy != other.roundingStrategy) return false
    if (supportsAstcFormat != other.supportsAstcFormat) return false
    if (useWebPForLargeImages != other.useWebPForLargeImages) return false
    if (useWebPForAllImages != other.useWebPForAllImages) return false
    if (disablePersonalization != other.disablePersonalization) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the same fields that equals compares; null fields hash to 0
    var result = roundingStrategy.hashCode()
    result = 31 * result + supportsAstcFormat.hashCode()
    result = 31 * result + useWebPForLargeImages.hashCode()
    result = 31 * result + useWebPForAllImages.hashCode()
    result = 31 * result + disablePersonalization.hashCode()
    // Because every field here is null, each step computes 31*0+0, so every instance hashes to 0.
    return result
  }

  override fun toString(): String {
    return "TVUIArtworkCapability(deviceResolution=$deviceResolution, artworkResolution=$artworkResolution, roundingStrategy=$roundingStrategy, supportsAstcFormat=$supportsAstcFormat, useWebPForLargeImages=$useWebPForLargeImages, useWebPForAllImages=$useWebPForAllImages, disablePersonalization=$disablePersonalization)"
  }
}
