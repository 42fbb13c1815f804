/*
 * Holds a section's fields as immutable values implementing PinotSectionDataFragment, with nested
 * LoggingData and SectionTreatment types. No logic runs here, so nothing checks which variant
 * fields are set.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PinotSectionDataFragment

/**
 * Data-class equality, hashCode and copy cover all twelve constructor fields; the five nullable
 * section-variant fields are not tied to __typename.
 */
data class PinotSectionData(
  val __typename: String,
  val id: String,
  val sectionId: String,
  val version: String?,
  val loggingData: LoggingData?,
  val displayString: String?,
  val sectionTreatment: SectionTreatment?,
  val pinotZeroItemsSection: PinotZeroItemsSection?,
  val pinotSingleItemSection: PinotSingleItemSection?,
  val pinotCarouselSection: PinotCarouselSection?,
  val pinotGallerySection: PinotGallerySection?,
  val pinotListSection: PinotListSection?
) : PinotSectionDataFragment {
  data class LoggingData(
    val trackId: Int?,
    val feature: String?
  )

  /**
   * Its three treatment variants are nullable like the outer ones, and nothing enforces that
   * exactly one is set.
   */
  data class SectionTreatment(
    val __typename: String,
    val pinotStandardSectionTreatment: PinotStandardSectionTreatment?,
    val pinotMultiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatment?,
    val pinotBillboardSectionTreatment: PinotBillboardSectionTreatment?
  ) {
    companion object {
      /**
       * A compile-time constant, read as SectionTreatment.TYPE_ID without an instance.
       */
      const val TYPE_ID: Int = 8
    }
  }
}
