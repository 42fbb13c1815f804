/*
 * Describes a section treatment as plain immutable data: a required id, an optional headline and
 * sub-headline, optional per-orientation gradient flags, and an optional banner whose artwork
 * holds a nullable url.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.SectionTreatment

data class PinotMultiHeadlineSectionTreatment(
  val id: String,
  val headline: String?,
  val subHeadline: String?,
  val orientationMetadata: List<OrientationMetadatum>?,
  val banner: Banner?,
) : SectionTreatment {
  data class Banner(
    val artwork: Artwork?,
  )

  data class Artwork(
    val url: String?,
  )

  data class OrientationMetadatum(
    val orientation: Orientation,
    val showGradient: Boolean,
  )
}
