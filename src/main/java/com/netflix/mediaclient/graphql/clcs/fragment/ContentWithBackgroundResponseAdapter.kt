/*
 * Converts one GraphQL response object and its nested content and background objects between JSON
 * and the ContentWithBackground model, in both directions. ContentWithBackgroundAdapter hands
 * "content" to ContentAdapter and "background" to BackgroundAdapter, which passes
 * "backgroundTexture" to BackgroundTextureAdapter, which then delegates the remaining fields to
 * TextureFragmentResponseAdapter. Each fromJson collects fields by name in any order into local
 * variables, then builds the model, failing through missingField if a required field never
 * arrived. Because BackgroundTextureAdapter rewinds the reader, its caller wraps it with obj(true)
 * so the object is buffered and can be read twice.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.screen.fragment.FullPageFragment as ContentWithBackground

public object ContentWithBackgroundResponseAdapter {
  public object BackgroundAdapter : Adapter<ContentWithBackground.Background> {
    /**
     * A field's position in this list is the index selectName returns for it, so the when branches
     * below depend on this order.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "backgroundTexture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentWithBackground.Background {
      var typename: String? = null
      var backgroundTexture: ContentWithBackground.BackgroundTexture? = null
      // Reads fields until selectName gives anything other than 0 or 1; a field sent twice
      // overwrites the earlier value.
      while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the texture object so BackgroundTextureAdapter can rewind it;
          // nullable accepts a JSON null, and catchToNull turns an error while reading this field
          // into null rather than failing the whole Background.
          1 -> backgroundTexture = BackgroundTextureAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is required: {"__typename":"A"} with no backgroundTexture yields a
      // Background whose texture is null.
      return  ContentWithBackground.Background(
        __typename = typename ?: missingField(reader, "__typename"),
        backgroundTexture = backgroundTexture
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentWithBackground.Background
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("backgroundTexture")
      // Uses the same wrapper chain as fromJson, so a null texture is written as a JSON null.
      BackgroundTextureAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.backgroundTexture)
    }
  }

  public object BackgroundTextureAdapter : Adapter<ContentWithBackground.BackgroundTexture> {
    private val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentWithBackground.BackgroundTexture {
      var typename: String? = null
      // Only __typename is picked out here; the loop stops at the first selectName result that is
      // not 0, leaving the other fields to the fragment adapter.
      while (reader.selectName(FIELD_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter builds backgroundTextureFragment from the whole object, so its fields
      // never pass through this adapter's variables.
      val textureFragment = TextureFragmentResponseAdapter.TextureFragmentAdapter.fromJson(reader, customScalarAdapters)
      return  ContentWithBackground.BackgroundTexture(
        __typename = typename ?: missingField(reader, "__typename"),
        backgroundTextureFragment = textureFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentWithBackground.BackgroundTexture
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written: the fragment's fields go into the same object right after __typename,
      // matching how fromJson reads both from one object.
      TextureFragmentResponseAdapter.TextureFragmentAdapter.toJson(writer, customScalarAdapters, value.backgroundTextureFragment)
    }
  }

  public object ContentAdapter : Adapter<ContentWithBackground.Content> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentWithBackground.Content {
      var typename: String? = null
      var key: String? = null
      while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an object lacking "key" fails here through missingField
      // rather than yielding a partial Content.
      return  ContentWithBackground.Content(
        __typename = typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentWithBackground.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  public object ContentWithBackgroundAdapter : Adapter<ContentWithBackground> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "content", "background")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentWithBackground {
      var typename: String? = null
      var content: ContentWithBackground.Content? = null
      var background: ContentWithBackground.Background? = null
      while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // content has no nullable or catchToNull wrapper, so it cannot come back null, while
          // background is read with wrappers that let it be null.
          1 -> content = ContentAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> background = BackgroundAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"__typename":"T","content":{"__typename":"C","key":"k"}} the result has background
      // null; dropping "content" makes missingField fail the parse.
      return  ContentWithBackground(
        __typename = typename ?: missingField(reader, "__typename"),
        content = content ?: missingField(reader, "content"),
        background = background
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentWithBackground
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("content")
      ContentAdapter.obj().toJson(writer, customScalarAdapters, value.content)
      writer.name("background")
      BackgroundAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.background)
    }
  }
}
