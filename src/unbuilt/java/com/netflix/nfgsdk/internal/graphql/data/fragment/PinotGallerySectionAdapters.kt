/*
 * Converts BannerSection and its nested Artwork, Banner and OrientationMetadata between JSON and
 * objects for the Apollo runtime, with one adapter object per type. Each fromJson loops on
 * selectName against its own names list and dispatches on the returned index to a field adapter.
 * It builds the object once the loop ends. Each toJson writes the same keys in a fixed order.
 * Nested objects go through obj() for their braces, while nullable() and list() let JSON null and
 * arrays through.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.UiEvent
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.UiEventAdapter

object PinotGallerySectionAdapters {

  /**
   * Artwork has one nullable url, so a missing or null url yields an Artwork whose url is null.
   */
  object MetricAdapter : Adapter<BannerSection.Artwork> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerSection.Artwork {
      var url: String? = null
      // Reads fields until the reader reports an unknown field or the end of the object
      while (reader.selectName(names) == 0) {
        // If the key appears twice, the later value overwrites the earlier one.
        url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return BannerSection.Artwork(url)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerSection.Artwork
    ) {
      // No braces are written here; the enclosing obj() wrapper supplies them, so calling this
      // adapter directly writes a bare name and value.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    private val names =
        listOf(
            "url")
  }

  object ArtworkAdapter : Adapter<BannerSection.Banner> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerSection.Banner {
      var artwork: BannerSection.Artwork? = null
      // A JSON null artwork is accepted through nullable() and leaves artwork null.
      while (reader.selectName(names) == 0) {
        artwork =
            MetricAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return BannerSection.Banner(artwork)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerSection.Banner
    ) {
      writer.name("artwork")
      MetricAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.artwork)
    }

    private val names =
        listOf(
            "artwork")
  }

  object OrientationAdapter : Adapter<BannerSection.OrientationMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerSection.OrientationMetadata {
      var orientation: UiEvent? = null
      var showGradient: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            orientation = UiEventAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }

      // missingField does not return, so after these checks both values are non-null for the
      // constructor. An object lacking either key fails instead of taking a default.
      if (orientation == null) {
        missingField(reader, "orientation")
      }

      if (showGradient == null) {
        missingField(reader, "showGradient")
      }

      return BannerSection.OrientationMetadata(orientation, showGradient)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerSection.OrientationMetadata
    ) {
      writer.name("orientation")
      UiEventAdapter.toJson(
          writer, customScalarAdapters, value.orientation)
      writer.name("showGradient")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
    }

    /**
     * Index 0 is orientation and index 1 is showGradient, matching the when branches above.
     */
    private val names =
        listOf(
            "orientation",
            "showGradient")
  }

  object BatteryIntentAdapter : Adapter<BannerSection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerSection {
      var id: String? = null
      var headline: String? = null
      var subHeadline: String? = null
      // The nullable list of nullable entries mirrors the obj().nullable().list().nullable()
      // chain: the list itself and any element may be JSON null.
      var orientationMetadata: List<BannerSection.OrientationMetadata?>? = null
      var banner: BannerSection.Banner? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            // id is read with StringAdapter, unlike the nullable adapter used for headline and
            // subHeadline.
            id = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> {
            headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          2 -> {
            subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }

          3 -> {
            orientationMetadata =
                OrientationAdapter.obj().nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
          }

          4 -> {
            banner =
                ArtworkAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
          }

          else -> break@loop
        }
      }

      // Only id is enforced; headline, subHeadline, orientationMetadata and banner stay null when
      // their keys are absent.
      if (id == null) {
        missingField(reader, "id")
      }

      return BannerSection(id, headline, subHeadline, orientationMetadata, banner)
    }

    /**
     * The writer must already be inside an object, since no braces are written here. Keys come out
     * in the order id, headline, subHeadline, orientationMetadata, banner.
     */
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BannerSection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("subHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
      writer.name("orientationMetadata")
      OrientationAdapter.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.orientationMetadata)
      writer.name("banner")
      ArtworkAdapter.obj().nullable()
          .toJson(writer, customScalarAdapters, value.banner)
    }

    /**
     * Each name's position is the index matched in fromJson's when branches, so reordering this
     * list changes which adapter reads which field.
     */
    private val names =
        listOf(
            "id",
            "headline",
            "subHeadline",
            "orientationMetadata",
            "banner")
  }
}
