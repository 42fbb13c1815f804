/*
 * Converts the Banner GraphQL fragment and its nested objects between JSON and Kotlin model
 * instances. BannerAdapter reads the top-level object key by key and hands each nested object to a
 * sibling adapter. Some siblings read their own fields. The rest read only __typename, then rewind
 * the buffered object so a shared fragment adapter can read it whole. Writing mirrors reading:
 * each adapter emits keys in a fixed order, and the fragment-backed ones let the fragment add its
 * keys to the same JSON object.
 */
package com.netflix.mediaclient.graphql.models.fragment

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
import com.netflix.mediaclient.graphql.models.type.CloseButtonType
import com.netflix.mediaclient.graphql.models.type.Presentation
import com.netflix.mediaclient.graphql.models.type.adapter.CloseButtonTypeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.PresentationAdapter
import com.netflix.mediaclient.graphql.models.fragment.ModalFragment as Banner

object BannerAdapters {
  /**
   * Builds a Banner by matching each JSON key against names and routing it to that field's
   * adapter; fromJson and toJson only forward to read and write.
   */
  object BannerAdapter : Adapter<Banner> {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in read. Inserting a name shifts every later branch.
     */
    private val names: List<String> = listOf("__typename", "presentation", "backgroundImage", "background", "style", "closeButtonType", "onClose", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner
    ) = write(writer, customScalarAdapters, value)

    /**
     * Collects fields into locals that stay null until their key is seen. Keys may arrive in any
     * order, and a repeated key overwrites the earlier value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner {
      var __typename: String? = null
      var presentation: Presentation? = null
      var backgroundImage: Banner.BackgroundImage? = null
      var background: Banner.Background? = null
      var style: Banner.Style? = null
      var closeButtonType: CloseButtonType? = null
      var onClose: Banner.OnClose? = null
      var content: Banner.Content? = null
      // Exits once selectName returns a value that is not an index into names; only then are the
      // collected locals checked.
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Optional fields go through nullable, errorAware and catchToNull, so a JSON null stores
          // null. A key that never appears also leaves its local at null.
          1 -> presentation = PresentationAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj(true) is given to exactly those nested adapters whose read calls reader.rewind:
          // BackgroundImage, Style, OnClose and, inside Background, Texture. Buffering is what
          // lets the object be read a second time. Background and Content never rewind and get
          // obj(false).
          2 -> backgroundImage = BannerAdapters.BackgroundImageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> background = BannerAdapters.BackgroundAdapter.obj(false).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> style = BannerAdapters.StyleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> closeButtonType = CloseButtonTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> onClose = BannerAdapters.OnCloseAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // content has no nullable wrapper, so unlike the fields above, a JSON null here cannot
          // become null; it must be a real object.
          7 -> content = BannerAdapters.ContentAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so a response without __typename or content fails the
      // whole read instead of producing a partial Banner.
      return Banner(__typename = __typename ?: missingField(reader, "__typename"), presentation = presentation,
          backgroundImage = backgroundImage, background = background, style = style, closeButtonType =
          closeButtonType, onClose = onClose, content = content ?: missingField(reader, "content"))
    }

    /**
     * Emits every key in the same order as names, including optional ones whose value is null. The
     * written object therefore always has all eight keys.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("presentation")
      PresentationAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.presentation)
      writer.name("backgroundImage")
      BannerAdapters.BackgroundImageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("background")
      BannerAdapters.BackgroundAdapter.obj(false).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.background)
      writer.name("style")
      BannerAdapters.StyleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.style)
      writer.name("closeButtonType")
      CloseButtonTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.closeButtonType)
      writer.name("onClose")
      BannerAdapters.OnCloseAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onClose)
      writer.name("content")
      // content is non-null in the model, so it is written without the nullable wrapper used for
      // the optional fields.
      BannerAdapters.ContentAdapter.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads an object whose fields beyond __typename belong to the image fragment. It takes
   * __typename itself, then replays the same object for ImageFragmentAdapter.
   */
  object BackgroundImageAdapter : Adapter<Banner.BackgroundImage> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.BackgroundImage = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.BackgroundImage
    ) = write(writer, customScalarAdapters, value)

    /**
     * Only __typename is in names, so any other result leads to the else branch. That branch
     * returns, so the loop never ends by falling through.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.BackgroundImage {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            // The fragment adapter sees the whole object again, __typename included. This only
            // works because BannerAdapter wraps this adapter with obj(true).
            val image = ImageFragmentAdapters.ImageFragmentAdapter.read(reader, customScalarAdapters)
            return Banner.BackgroundImage(__typename = __typename ?: missingField(reader,
                "__typename"), image = image)
          }
        }
      }
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragment. Its adapter writes its own keys into the same JSON
      // object right after __typename, giving the flat shape that read expects.
      ImageFragmentAdapters.ImageFragmentAdapter.write(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Unlike most siblings, this one reads its own fields directly and never rewinds, which is why
   * BannerAdapter gives it obj(false). The model field texture maps to the JSON key
   * backgroundTexture.
   */
  object BackgroundAdapter : Adapter<Banner.Background> {
    private val names: List<String> = listOf("__typename", "backgroundTexture")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Background = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Background
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Background {
      var __typename: String? = null
      var texture: Banner.Texture? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Texture rewinds inside its own read, so it gets obj(true) even though the enclosing
          // object is unbuffered.
          1 -> texture = BannerAdapters.TextureAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // texture stays null whether backgroundTexture is missing or null; only __typename is
      // required here.
      return Banner.Background(__typename = __typename ?: missingField(reader, "__typename"),
          texture = texture)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Background
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("backgroundTexture")
      BannerAdapters.TextureAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.texture)
    }
  }

  /**
   * Uses the same two-pass read as BackgroundImageAdapter, with TextureFragmentAdapter reading the
   * replayed object into data.
   */
  object TextureAdapter : Adapter<Banner.Texture> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Texture = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Texture
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Texture {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val data = TextureFragmentAdapters.TextureFragmentAdapter.read(reader, customScalarAdapters)
            return Banner.Texture(__typename = __typename ?: missingField(reader, "__typename"),
                data = data)
          }
        }
      }
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Texture
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The texture fragment's keys follow __typename in this object, with no wrapping name.
      TextureFragmentAdapters.TextureFragmentAdapter.write(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Also two-pass: it reads __typename first, then hands the whole object again to
   * StyleFragmentAdapter, stored as details.
   */
  object StyleAdapter : Adapter<Banner.Style> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Style = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Style
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Style {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            // The fragment is parsed before the __typename check below, so a missing __typename
            // fails only after the fragment read has finished.
            val details = StyleFragmentAdapters.StyleFragmentAdapter.read(reader, customScalarAdapters)
            return Banner.Style(__typename = __typename ?: missingField(reader, "__typename"),
                details = details)
          }
        }
      }
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Style
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StyleFragmentAdapters.StyleFragmentAdapter.write(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Also two-pass; OnCloseFragmentAdapter reads the replayed object into data.
   */
  object OnCloseAdapter : Adapter<Banner.OnClose> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.OnClose = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.OnClose
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.OnClose {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // The fragment's fields are read again from the start of the same object.
            reader.rewind()
            val data = OnCloseFragmentAdapters.OnCloseFragmentAdapter.read(reader, customScalarAdapters)
            return Banner.OnClose(__typename = __typename ?: missingField(reader,
                "__typename"), data = data)
          }
        }
      }
    }

    /**
     * Mirrors read: __typename comes first, then the fragment's own keys in the same object, so a
     * value written here reads back through the rewind path.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.OnClose
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnCloseFragmentAdapters.OnCloseFragmentAdapter.write(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * A plain object with two required strings. Nothing rewinds it, so it is read unbuffered.
   */
  object ContentAdapter : Adapter<Banner.Content> {
    private val names: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Content = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Content
    ) = write(writer, customScalarAdapters, value)

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner.Content {
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key missing fails through missingField. For example, {"__typename":"X"} with no key
      // fails on key even though __typename was found.
      return Banner.Content(__typename = __typename ?: missingField(reader, "__typename"), key =
          key ?: missingField(reader, "key"))
    }

    /**
     * Writes both keys unconditionally with the plain StringAdapter, so neither may be null in the
     * model.
     */
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Banner.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
