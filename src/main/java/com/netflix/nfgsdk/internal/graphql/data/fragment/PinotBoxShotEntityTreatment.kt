/*
 * Holds a box-shot treatment in two nullable parts: a unified entity wrapping a movie-or-show
 * entity, and contextual artwork whose optional vertical artwork wraps a basic image.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.BoxShotEntityTreatmentData

data class PinotBoxShotEntityTreatment(
  val unifiedEntity: UnifiedEntity?,
  val contextualArtwork: ContextualArtwork?
) : BoxShotEntityTreatmentData {
  data class ContextualArtwork(
    val verticalArtwork: VerticalArtwork?
  )

  data class UnifiedEntity(
    val __typename: String,
    val movieOrShowEntity: MovieOrShowEntity
  )

  data class VerticalArtwork(
    val __typename: String,
    val basicImage: BasicImage
  )
}
