/*
 * Converts artwork objects between JSON and the Artwork types, with one adapter for each nesting
 * level. ArtworkAdapter hands unifiedEntity to UnifiedEntityAdapter and contextualArtwork to
 * VerticalArtworkAdapter, and VerticalArtworkAdapter hands its metrics to MetricsAdapter. Each
 * fromJson loops on selectName, storing a field when its index matches and stopping on any other
 * result, so absent fields stay null. UnifiedEntityAdapter and MetricsAdapter read __typename,
 * rewind, and let a fragment adapter read the same object again. That is why callers wrap them
 * with obj(true), which buffers the object so the rewind can work.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import kotlin.collections.listOf

public object GameSummaryAdapters {
  public object VerticalArtworkAdapter : Adapter<Artwork.Vertical> {
    private val names: List<String> = listOf("verticalArtwork")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Artwork.Vertical {
      var metrics: Artwork.Metrics? = null
      while (true) {
        when (reader.selectName(names)) {
          // nullable() turns a JSON null into a null metrics. The buffered obj(true) is required
          // because MetricsAdapter rewinds the reader.
          0 -> metrics = MetricsAdapter.obj(true).nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      return Artwork.Vertical(  
        metrics = metrics
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Artwork.Vertical,
    ) {
      writer.name("verticalArtwork")
      // Only the field name and value are written here; the surrounding braces come from the obj()
      // wrapper that ArtworkAdapter puts around this adapter.
      MetricsAdapter.obj(true).nullable().toJson(writer, adapters, value.metrics)
    }
  }

  public object ArtworkAdapter : Adapter<Artwork> {
    private val names: List<String> = listOf("unifiedEntity", "contextualArtwork")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Artwork {
      var unifiedEntity: Artwork.UnifiedEntity? = null
      var contextualArtwork: Artwork.Vertical? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> unifiedEntity = UnifiedEntityAdapter.obj(true).nullable().fromJson(reader,
              adapters)
          // An unbuffered obj() is enough here because VerticalArtworkAdapter reads its fields
          // once and never rewinds.
          1 -> contextualArtwork = VerticalArtworkAdapter.obj().nullable().fromJson(reader,
              adapters)
          else -> break
        }
      }
      return Artwork(  
        unifiedEntity = unifiedEntity,
        contextualArtwork = contextualArtwork
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Artwork,
    ) {
      writer.name("unifiedEntity")
      // Fields are written in the same order fromJson lists them, and a null unifiedEntity is
      // written as JSON null by nullable().
      UnifiedEntityAdapter.obj(true).nullable().toJson(writer, adapters, value.unifiedEntity)
      writer.name("contextualArtwork")
      VerticalArtworkAdapter.obj().nullable().toJson(writer, adapters,
          value.contextualArtwork)
    }
  }

  public object UnifiedEntityAdapter : Adapter<Artwork.UnifiedEntity> {
    private val names: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        Artwork.UnifiedEntity {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees every field of the rewound object, including __typename, and its
      // result is stored as faster.
      val faster = UnifiedEntityFieldsAdapters.UnifiedEntityFieldsAdapter.fromJson(reader, adapters)

      // If __typename is absent the object is not built, because missingField fails the parse
      // instead.
      return Artwork.UnifiedEntity(  
        __typename = __typename ?: missingField(reader, "__typename"),
        faster = faster
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Artwork.UnifiedEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment's fields land in the same JSON object right after __typename, because the
      // fragment adapter is called directly rather than through obj().
      UnifiedEntityFieldsAdapters.UnifiedEntityFieldsAdapter.toJson(writer, adapters, value.faster)
    }
  }

  public object MetricsAdapter : Adapter<Artwork.Metrics> {
    private val names: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        Artwork.Metrics {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewound reader lets ArtworkFieldsAdapter read all of the object's fields from the
      // start.
      val artworkFields = ArtworkFieldsAdapters.ArtworkFieldsAdapter.fromJson(reader, adapters)

      return Artwork.Metrics(
        __typename = __typename ?: missingField(reader, "__typename"),
        artworkFields = artworkFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: Artwork.Metrics,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The artwork fields are appended to the object that __typename opened, so no extra object
      // nesting appears in the output.
      ArtworkFieldsAdapters.ArtworkFieldsAdapter.toJson(writer, adapters, value.artworkFields)
    }
  }
}
