/*
 * Converts the ContentWithBackground fragment and its two nested objects between Apollo JSON and
 * Kotlin values, with one adapter object per type. Each fromJson and toJson delegates to a read or
 * write function that works inside an object the caller has already opened. Reading collects
 * fields by their selectName index, then throws if a required field never appeared;
 * backgroundImage is the only optional one. BackgroundImage takes two passes over one buffered
 * object: first its own __typename, then the Image fragment's fields after a rewind.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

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

object ContentWithBackgroundAdapters {
  
  object ContentWithBackgroundAdapter : Adapter<ContentWithBackground> {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in
     * readContentWithBackground must keep the same order if a name is added or moved.
     */
    private val FIELD_NAMES: List<String> = listOf("__typename", "backgroundImage", "content")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground {
      return readContentWithBackground(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground,
    ) {
      writeContentWithBackground(writer, adapters, value)
    }

    /**
     * Never opens or closes an object itself, so the reader must already be inside one. Fields may
     * come in any order, a key seen twice keeps its last value, and any selectName result outside
     * 0..2 ends the loop.
     */
    fun readContentWithBackground(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground {
      var _typename: String? = null
      var backgroundImage: ContentWithBackground.BackgroundImage? = null
      var content: ContentWithBackground.Content? = null
      while (true) { 
        // ContentWithBackground - selectName: 0 - __typename, 1 - backgroundImage, 2 - content
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested object so readBackgroundImage can rewind it; a JSON null,
          // or a failure caught by catchToNull, leaves backgroundImage null instead of aborting
          // the whole read.
          1 -> backgroundImage =
              BackgroundImageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          // Content's reader never rewinds, so the unbuffered obj() is enough, and with no
          // catchToNull any error here propagates.
          2 -> content =
              ContentAdapter.obj().fromJson(reader, adapters)
          else -> break
        }
      }
      // missingField throws, so an absent __typename or content yields no partial object;
      // backgroundImage gets no such check.
      _typename = _typename ?: missingField(reader, "__typename")
      content = content ?: missingField(reader, "content")
      return ContentWithBackground(_typename, backgroundImage, content)
    }

    /**
     * Writes the fields in FIELD_NAMES order into the caller's open object; a null backgroundImage
     * goes out as JSON null through the nullable wrapper.
     */
    fun writeContentWithBackground(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("backgroundImage")
      BackgroundImageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters = adapters, `value` = value.backgroundImage)
      writer.name("content")
      ContentAdapter.obj().toJson(writer, customScalarAdapters = adapters, `value` =
          value.content)
    }
  }

  object BackgroundImageAdapter : Adapter<ContentWithBackground.BackgroundImage> {
    private val FIELD_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground.BackgroundImage {
      return readBackgroundImage(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground.BackgroundImage,
    ) {
      writeBackgroundImage(writer, adapters, value)
    }

    /**
     * Reads only __typename in its own loop, then rewinds and hands the same object to the Image
     * fragment reader, so the result pairs the type name with an Image built from that object's
     * fields.
     */
    fun readBackgroundImage(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground.BackgroundImage {
      var _typename: String? = null
      while (true) { 
        // ContentWithBackground.BackgroundImage - selectName: 0 - __typename
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // The inline fragment reads its fields from the start of the same object
      reader.rewind()
      // Runs after the rewind, so readImage sees every field of this object again from the first
      // one, __typename included.
      val image = ImageAdapters.ImageAdapter.readImage(reader, adapters)
      _typename = _typename ?: missingField(reader, "__typename")
      return ContentWithBackground.BackgroundImage(_typename, image)
    }

    fun writeBackgroundImage(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground.BackgroundImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      // Image fields go straight into this object with no name of their own, mirroring how
      // readBackgroundImage reads them back from the same object.
      ImageAdapters.ImageAdapter.writeImage(writer, adapters, value.image)
    }
  }

  object ContentAdapter : Adapter<ContentWithBackground.Content> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "key")
    
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground.Content {
      return readContent(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground.Content,
    ) {
      writeContent(writer, adapters, value)
    }

    /**
     * Example: {"__typename":"T","key":"a"} yields Content("T", "a"); the same object without key
     * throws from missingField.
     */
    fun readContent(reader: JsonReader, adapters: CustomScalarAdapters):
        ContentWithBackground.Content {
      var _typename: String? = null
      var key: String? = null
      while (true) { 
        // ContentWithBackground.Content - selectName: 0 - __typename, 1 - key
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, adapters)
          1 -> key =
              StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      _typename = _typename ?: missingField(reader, "__typename")
      key = key ?: missingField(reader, "key")
      return ContentWithBackground.Content(_typename, key)
    }

    fun writeContent(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ContentWithBackground.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("key")
      StringAdapter.toJson(writer, adapters, value.key)
    }
  }
}
