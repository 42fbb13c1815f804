/*
 * Converts icon data between JSON and IconFragment objects using Apollo Kotlin adapters.
 * IconFragmentAdapter reads the outer object field by field and hands the three nested objects to
 * the wrapper adapters through obj(true), which buffers each nested object so it can be read
 * twice. Each wrapper first scans its object for __typename, rewinds, and passes the same object
 * to a shared fragment adapter that reads the remaining fields. Writing mirrors this: the wrapper
 * emits __typename and the fragment adapter then adds its own fields into that same object.
 */
package com.netflix.mediaclient.graphql.ui.fragment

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
import com.netflix.mediaclient.graphql.ui.type.IconSize
import com.netflix.mediaclient.graphql.ui.type.adapter.IconSizeAdapter
import com.netflix.mediaclient.graphql.fragments.model.IconFragment

/**
 * JSON adapters for [IconFragment] and its nested objects.
 */
object IconFragmentResponseAdapter {
  /**
   * Splits one JSON object between two readers: this adapter takes __typename, while
   * AccessibilityDescriptionFragmentAdapter reads the description fields from the same object
   * after the rewind.
   */
  object AccessibilityDescriptionAdapter : Adapter<IconFragment.AccessibilityDescription> {
    /**
     * Only __typename is looked up in this first pass; every other field of the object is left for
     * the fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.AccessibilityDescription =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.AccessibilityDescription
    ): Unit  = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.AccessibilityDescription {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      // The rewind only works on a buffered reader, which obj(true) in IconFragmentAdapter
      // provides, so calling read directly on an unbuffered stream is not supported.
      val accessibilityDescriptionFragment =
          AccessibilityDescriptionFragmentResponseAdapter.AccessibilityDescriptionFragmentAdapter.read(reader, adapters)

      // missingField throws when the object had no __typename, so a successful read always carries
      // one.
      return IconFragment.AccessibilityDescription(
        __typename ?: missingField(reader, "__typename"),
        accessibilityDescriptionFragment
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.AccessibilityDescription
    ) {
      // No beginObject or endObject here, because the obj wrapper opens and closes the object and
      // the fragment adapter writes its fields into it right after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      AccessibilityDescriptionFragmentResponseAdapter.AccessibilityDescriptionFragmentAdapter.write(writer, adapters,
          value.accessibilityDescriptionFragment)
    }
  }

  /**
   * Uses the same two-pass read as the accessibility wrapper, with ColorFragmentAdapter reading
   * the color fields.
   */
  object ColorAdapter : Adapter<IconFragment.Color> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.Color =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.Color
    ): Unit  = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.Color {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      val colorFragment = ColorFragmentResponseAdapter.ColorFragmentAdapter.read(reader, adapters)

      return IconFragment.Color(
        __typename ?: missingField(reader, "__typename"),
        colorFragment
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.Color
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      ColorFragmentResponseAdapter.ColorFragmentAdapter.write(writer, adapters, value.colorFragment)
    }
  }

  /**
   * Uses the same two-pass read again, with IconDataFragmentAdapter reading the icon data fields.
   */
  object IconAdapter : Adapter<IconFragment.Icon> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.Icon =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.Icon
    ): Unit  = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment.Icon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Rewind the reader to the initial token
      reader.rewind()
      val iconDataFragment = IconDataFragmentResponseAdapter.IconDataFragmentAdapter.read(reader, adapters)

      return IconFragment.Icon(
        __typename ?: missingField(reader, "__typename"),
        iconDataFragment
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment.Icon
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      IconDataFragmentResponseAdapter.IconDataFragmentAdapter.write(writer, adapters, value.iconDataFragment)
    }
  }

  /**
   * Reads and writes the top-level icon object, in which only __typename is required and the four
   * other fields may be null.
   */
  object IconFragmentAdapter : Adapter<IconFragment> {
    /**
     * Each position in this list is the index that selectName returns and that the when branches
     * in read test, so the list and the branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "accessibilityDescription",
      "icon",
      "iconSize",
      "color"
    )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment
    ): Unit  = write(writer, adapters, value)

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): IconFragment {
      var __typename: String? = null
      var accessibilityDescription: IconFragment.AccessibilityDescription? = null
      var icon: IconFragment.Icon? = null
      var iconSize: IconSize? = null
      var color: IconFragment.Color? = null

      // Example: for an object holding only __typename and iconSize, branches 0 and 3 run, and
      // accessibilityDescription, icon and color stay null in the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested object so the wrapper's rewind can replay it, and
          // catchToNull turns a failure inside this field into null instead of failing the whole
          // icon.
          1 -> accessibilityDescription =
              AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull()
                  .fromJson(reader, adapters)
          2 -> icon = IconAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          // iconSize is a plain enum value rather than an object, so it needs no obj buffering.
          3 -> iconSize = IconSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
          4 -> color = ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }
      return IconFragment(
        __typename ?: missingField(reader, "__typename"),
        accessibilityDescription,
        icon,
        iconSize,
        color
      )
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: IconFragment
    ) {
      // Every field name is written even when its value is null, in the same order as
      // RESPONSE_NAMES.
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          adapters, value.accessibilityDescription)

      writer.name("icon")
      IconAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.icon)

      writer.name("iconSize")
      IconSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters,
          value.iconSize)

      writer.name("color")
      ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.color)
    }
  }
}
