/*
 * Reads and writes the JSON of a section object as a SectionFragment, together with its nested
 * loggingData and sectionTreatment objects. SectionFragmentAdapter reads the section's own fields
 * first. It then uses __typename to decide which type-specific fragments apply, and for each match
 * it rewinds the reader and reads the whole object again with that fragment's adapter, keeping the
 * result in its own slot. SectionTreatmentAdapter repeats this pattern one level down, and
 * LoggingDataAdapter reads a flat object of two optional fields. Writing reverses the path: shared
 * fields first, then the fields of every non-null fragment into the same JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object SectionFragmentAdapters {
  object SectionFragmentAdapter : Adapter<SectionFragment> {
    /**
     * Order matters: read maps the index from selectName to a field through this list, so index 0
     * is __typename and 6 is sectionTreatment.
     */
    private val names: List<String> = listOf(
        "__typename",
        "id",
        "sectionId",
        "version",
        "loggingData",
        "displayString",
        "sectionTreatment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionFragment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionFragment {
      var __typename: String? = null
      var id: String? = null
      var sectionId: String? = null
      var `version`: String? = null
      var loggingData: SectionFragment.LoggingData? = null
      var displayString: String? = null
      var sectionTreatment: SectionFragment.SectionTreatment? = null
      // selectName returns the index of the next listed name, and the loop stops once none is left
      // in the object; id and sectionId are read as non-null Strings, while version and
      // displayString allow null.
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> `version` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object through LoggingDataAdapter without buffering, which is
          // enough because that adapter never rewinds; nullable() turns a JSON null into a null
          // loggingData.
          4 -> loggingData = LoggingDataAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the treatment object so that SectionTreatmentAdapter.read can rewind
          // it and read it again for its own fragments.
          6 -> sectionTreatment = SectionTreatmentAdapter.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is needed to choose the fragments below, so its absence throws at once with
      // IllegalStateException instead of going through missingField like id.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var typename: ZeroItemsSectionFragment? = null
      var typename_1: SingleItemSectionFragment? = null
      var typename_2: CarouselSectionFragment? = null
      var typename_3: GallerySectionFragment? = null
      var typename_4: ListSectionFragment? = null
      // Each matching type condition re-reads the same object into its own fragment
      val tmp_typename = __typename
      // The check compares the named type against __typename, with customScalarAdapters supplying
      // the false variables and the deferred fragment identifiers. For example, __typename
      // "PinotCarouselSection" fails the first two checks and fills only typename_2.
      if (possibleTypes("PinotZeroItemsSection").evaluate(customScalarAdapters.falseVariables,
          tmp_typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this object, so the fragment adapter sees
        // every field, including those already consumed above; any reader passed to read must
        // therefore support rewinding.
        reader.rewind()
        typename = ZeroItemsSectionFragmentAdapters.ZeroItemsSectionFragmentAdapter.read(reader,
            customScalarAdapters)
      }
      val tmp_typename_1 = __typename
      if (possibleTypes("PinotSingleItemSection").evaluate(customScalarAdapters.falseVariables,
          tmp_typename_1, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_1 = SingleItemSectionFragmentAdapters.SingleItemSectionFragmentAdapter.read(reader,
            customScalarAdapters)
      }
      val tmp_typename_2 = __typename
      if (possibleTypes("PinotCarouselSection").evaluate(customScalarAdapters.falseVariables,
          tmp_typename_2, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_2 = CarouselSectionFragmentAdapters.CarouselSectionFragmentAdapter.read(reader,
            customScalarAdapters)
      }
      val tmp_typename_3 = __typename
      if (possibleTypes("PinotGallerySection").evaluate(customScalarAdapters.falseVariables,
          tmp_typename_3, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_3 = GallerySectionFragmentAdapters.GallerySectionFragmentAdapter.read(reader,
            customScalarAdapters)
      }
      val tmp_typename_4 = __typename
      if (possibleTypes("PinotListSection").evaluate(customScalarAdapters.falseVariables,
          tmp_typename_4, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_4 = ListSectionFragmentAdapters.ListSectionFragmentAdapter.read(reader,
            customScalarAdapters)
      }
      // The required fields are checked only after the fragment reads. missingField throws, so a
      // section without id or sectionId fails even when a fragment read succeeded, and the
      // constructor below gets non-null values.
      if (id == null) {
        missingField(reader, "id")
      }
      if (sectionId == null) {
        missingField(reader, "sectionId")
      }
      // The fragment slots are passed in the order zero-items, single-item, carousel, gallery,
      // list, matching typename through typename_4.
      return SectionFragment(__typename, id, sectionId, `version`, loggingData, displayString,
          sectionTreatment, typename, typename_1, typename_2, typename_3, typename_4)
    }

    /**
     * Writes only name/value pairs into an object the caller has already opened: first the shared
     * fields, with nulls written as JSON null, then the fields of each present fragment into that
     * same object.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionId)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("loggingData")
      // The same obj() and obj(true) wrappers as in read, so loggingData and sectionTreatment come
      // out as nested objects or as null.
      LoggingDataAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.loggingData)
      writer.name("displayString")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
      writer.name("sectionTreatment")
      SectionTreatmentAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.sectionTreatment)
      // Fragments are written only when present, in the same order that read checks their type
      // conditions.
      if (value.zeroItemsSectionFragment != null) {
        ZeroItemsSectionFragmentAdapters.ZeroItemsSectionFragmentAdapter.write(writer,
            customScalarAdapters, value.zeroItemsSectionFragment)
      }
      if (value.singleItemSectionFragment != null) {
        SingleItemSectionFragmentAdapters.SingleItemSectionFragmentAdapter.write(writer,
            customScalarAdapters, value.singleItemSectionFragment)
      }
      if (value.carouselSectionFragment != null) {
        CarouselSectionFragmentAdapters.CarouselSectionFragmentAdapter.write(writer,
            customScalarAdapters, value.carouselSectionFragment)
      }
      if (value.gallerySectionFragment != null) {
        GallerySectionFragmentAdapters.GallerySectionFragmentAdapter.write(writer,
            customScalarAdapters, value.gallerySectionFragment)
      }
      if (value.listSectionFragment != null) {
        ListSectionFragmentAdapters.ListSectionFragmentAdapter.write(writer,
            customScalarAdapters, value.listSectionFragment)
      }
    }
  }

  /**
   * Reads the section's loggingData object; neither field is required, so an empty object gives
   * LoggingData(null, null).
   */
  object LoggingDataAdapter : Adapter<SectionFragment.LoggingData> {
    private val names: List<String> = listOf(
        "trackId",
        "feature"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionFragment.LoggingData = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment.LoggingData
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionFragment.LoggingData {
      var trackId: Int? = null
      var feature: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> trackId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> feature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SectionFragment.LoggingData(trackId, feature)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment.LoggingData
    ) {
      writer.name("trackId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.trackId)
      writer.name("feature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feature)
    }
  }

  /**
   * A treatment object has only __typename as a shared field; everything else comes from the
   * standard, multi-headline or billboard fragment whose type condition matches, each read after
   * rewinding to the start of the object.
   */
  object SectionTreatmentAdapter : Adapter<SectionFragment.SectionTreatment> {
    private val names: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionFragment.SectionTreatment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment.SectionTreatment
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SectionFragment.SectionTreatment {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename no fragment can be chosen, so the read stops here with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var typename: StandardSectionTreatmentFragment? = null
      var typename_1: MultiHeadlineSectionTreatmentFragment? = null
      var typename_2: BillboardSectionTreatmentFragment? = null
      val tmp_typename = __typename
      if (possibleTypes("PinotStandardSectionTreatment").evaluate(
          customScalarAdapters.falseVariables,
          tmp_typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // In this file the adapter is reached only through obj(true) in SectionFragmentAdapter,
        // whose buffering lets rewind go back to the start of the treatment.
        reader.rewind()
        typename = StandardSectionTreatmentFragmentAdapters.StandardSectionTreatmentFragmentAdapter
            .read(reader, customScalarAdapters)
      }
      val tmp_typename_1 = __typename
      if (possibleTypes("PinotMultiHeadlineSectionTreatment").evaluate(
          customScalarAdapters.falseVariables,
          tmp_typename_1, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_1 = MultiHeadlineSectionTreatmentFragmentAdapters
            .MultiHeadlineSectionTreatmentFragmentAdapter.read(reader, customScalarAdapters)
      }
      val tmp_typename_2 = __typename
      if (possibleTypes("PinotBillboardSectionTreatment").evaluate(
          customScalarAdapters.falseVariables,
          tmp_typename_2, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        typename_2 = BillboardSectionTreatmentFragmentAdapters
            .BillboardSectionTreatmentFragmentAdapter.read(reader, customScalarAdapters)
      }
      // For __typename "PinotBillboardSectionTreatment" only typename_2 is set, giving
      // SectionTreatment(__typename, null, null, billboard fragment).
      return SectionFragment.SectionTreatment(__typename, typename, typename_1,
          typename_2)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SectionFragment.SectionTreatment
    ) {
      // __typename comes first, then the fields of each present treatment fragment, written into
      // the same object in the order that read checks them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.standardSectionTreatmentFragment != null) {
        StandardSectionTreatmentFragmentAdapters.StandardSectionTreatmentFragmentAdapter.write(
            writer, customScalarAdapters, value.standardSectionTreatmentFragment)
      }
      if (value.multiHeadlineSectionTreatmentFragment != null) {
        MultiHeadlineSectionTreatmentFragmentAdapters.MultiHeadlineSectionTreatmentFragmentAdapter
            .write(writer, customScalarAdapters, value.multiHeadlineSectionTreatmentFragment)
      }
      if (value.billboardSectionTreatmentFragment != null) {
        BillboardSectionTreatmentFragmentAdapters.BillboardSectionTreatmentFragmentAdapter.write(
            writer, customScalarAdapters, value.billboardSectionTreatmentFragment)
      }
    }
  }
}
