/*
 * Holds a boxshot treatment with an optional unifiedEntity (typename plus movieOrShowEntity) and
 * optional contextualArtwork, whose verticalArtwork carries a typename and basicImage. It
 * implements ErrorCodesCommon, and its toString prints the fragment name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesCommon

data class Cache(
  val unifiedEntity: UnifiedEntity?,
  val contextualArtwork: ContextualArtwork?
) : ErrorCodesCommon {
  // Reported under the GraphQL fragment name
  override fun toString(): String =
      "PinotStandardBoxshotEntityTreatment(unifiedEntity=$unifiedEntity, contextualArtwork=$contextualArtwork)"

  data class UnifiedEntity(
    val __typename: String,
    val movieOrShowEntity: reset
  )

  data class ContextualArtwork(
    val verticalArtwork: VerticalArtwork?
  )

  data class VerticalArtwork(
    val __typename: String,
    val basicImage: CompositeMetricsCollector
  )
}
