/*
 * Describes the selections for one section: shared identifiers and display data, a treatment
 * resolved by its own __typename, and one fragment per section template. The section's __typename
 * decides which template fragment applies. For example, a PinotCarouselSection receives the
 * CarouselSectionFields selections, while a PinotListSection receives the ListSectionFields
 * selections. Each of these fragments lists only its own type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.LoggingDataType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TreatmentType

/**
 * Compiled selections of a section: identifiers, logging data, treatment and the
 * fragments of each section template.
 */
object SectionFields {
  private val trackFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("trackId", IntType.type).build(),
    CompiledField.Builder("feature", StringType.type).build()
  )

  /**
   * The treatment selects its own __typename so it is matched independently of the section's type.
   * A treatment of any type other than the three listed yields only __typename.
   */
  private val treatmentFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("PinotStandardSectionTreatment",
      listOf("PinotStandardSectionTreatment")).selections(StandardSectionTreatmentFields.fields()).build(),
    CompiledFragment.Builder("PinotMultiHeadlineSectionTreatment",
      listOf("PinotMultiHeadlineSectionTreatment")).selections(MultiHeadlineSectionFields.fields()).build(),
    CompiledFragment.Builder("PinotBillboardSectionTreatment",
      listOf("PinotBillboardSectionTreatment")).selections(BillboardSectionTreatmentFields.fields()).build()
  )

  /**
   * id and sectionId are both required IdType values, while version, displayString, loggingData
   * and sectionTreatment may be null. The fragment selections come from the other objects'
   * fields() calls, which run during this object's initialization.
   */
  private val sectionFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledField.Builder("id", IdType.type.notNull()).build(),
    CompiledField.Builder("sectionId", IdType.type.notNull()).build(),
    CompiledField.Builder("version", StringType.type).build(),
    CompiledField.Builder("loggingData", LoggingDataType.type).selections(trackFields).build(),
    CompiledField.Builder("displayString", StringType.type).build(),
    CompiledField.Builder("sectionTreatment", TreatmentType.type).selections(treatmentFields).build(),
    CompiledFragment.Builder("PinotZeroItemsSection",
      listOf("PinotZeroItemsSection")).selections(ZeroItemsSectionFields.fields()).build(),
    CompiledFragment.Builder("PinotSingleItemSection",
      listOf("PinotSingleItemSection")).selections(SingleItemSectionFields.fields()).build(),
    CompiledFragment.Builder("PinotCarouselSection",
      listOf("PinotCarouselSection")).selections(CarouselSectionFields.fields()).build(),
    CompiledFragment.Builder("PinotGallerySection",
      listOf("PinotGallerySection")).selections(GallerySectionFields.fields()).build(),
    CompiledFragment.Builder("PinotListSection",
      listOf("PinotListSection")).selections(ListSectionFields.fields()).build()
  )

  /**
   * Returns the single list built at initialization, which every caller shares.
   */
  @JvmStatic
  fun fields(): List<CompiledSelection> = sectionFields
}
