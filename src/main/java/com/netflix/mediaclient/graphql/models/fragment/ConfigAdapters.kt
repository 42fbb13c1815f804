/*
 * Converts the countdown-label configuration fragment, imported here as Config, between JSON and
 * its model. ConfigAdapter walks the top-level object key by key. It hands each of the five nested
 * objects to one of the inner adapters, wrapping it with obj(true) so that the object is buffered
 * first. Each inner adapter reads only __typename itself, rewinds the buffered reader and lets a
 * shared fragment adapter read the same object again, then joins both results into one model.
 * Writing mirrors this: the caller opens the object, the adapter emits __typename, and the
 * fragment adapter adds its own fields to that same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragments.CountdownLabelFragment as Config

object ConfigAdapters {
  /**
   * Reads and writes the accessibility description, whose text comes from the localized string
   * fragment.
   */
  object AccessibilityDescriptionAdapter : Adapter<Config.AccessibilityDescription> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config.AccessibilityDescription = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.AccessibilityDescription) {
      write(writer, adapters, value)
    }

    /**
     * Only __typename is selected by name here; the remaining keys are left to the fragment
     * adapter after the rewind.
     */
    private val fieldNames: List<String> = listOf("__typename")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config.AccessibilityDescription {
      var typename: String? = null

      // selectName returns 0 for __typename, and any other result ends the loop. If __typename
      // never appears, typename stays null and read then fails in missingField.
      while (reader.selectName(fieldNames) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      // The rewind works only because ConfigAdapter passes this object through obj(true), which
      // buffers it in memory; a streaming reader could not go back to the object's start.
      val textFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.read(reader, adapters)

      // __typename is required: if it never appeared, missingField fails the read instead of
      // returning a model.
      return Config.AccessibilityDescription(
        __typename = typename ?: missingField(reader, "__typename"),
        localizedStringFragment = textFragment
      )
    }

    /**
     * Writes into an object the caller has already opened, since obj wraps this call, so there is
     * no beginObject or endObject here. The fragment adapter's fields follow __typename inside the
     * same object.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.AccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.write(writer, adapters, value.localizedStringFragment)
    }
  }

  /**
   * Same read and rewind pattern as AccessibilityDescriptionAdapter, with the colour values read
   * by the color fragment adapter.
   */
  object ColorAdapter : Adapter<Config.Color> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config.Color = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.Color) {
      write(writer, adapters, value)
    }

    private val fieldNames: List<String> = listOf("__typename")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config.Color {
      var typename: String? = null

      while (reader.selectName(fieldNames) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val colorFragment = ColorFragmentAdapters.ColorFragmentAdapter.read(reader, adapters)

      return Config.Color(
        __typename = typename ?: missingField(reader, "__typename"),
        colorFragment = colorFragment
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.Color) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      ColorFragmentAdapters.ColorFragmentAdapter.write(writer, adapters, value.colorFragment)
    }
  }

  /**
   * Same pattern for the countdown label text; unlike the other nested objects, ConfigAdapter
   * treats this one as required.
   */
  object CountdownLabelAdapter : Adapter<Config.CountdownLabel> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config.CountdownLabel = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.CountdownLabel) {
      write(writer, adapters, value)
    }

    private val fieldNames: List<String> = listOf("__typename")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config.CountdownLabel {
      var typename: String? = null

      while (reader.selectName(fieldNames) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val textFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.read(reader, adapters)

      return Config.CountdownLabel(
        __typename = typename ?: missingField(reader, "__typename"),
        localizedStringFragment = textFragment
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.CountdownLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.write(writer, adapters, value.localizedStringFragment)
    }
  }

  /**
   * Adapter for the whole configuration object. It accepts keys in whatever order the JSON gives
   * them and builds the model only after the loop ends.
   */
  object ConfigAdapter : Adapter<Config> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config) {
      write(writer, adapters, value)
    }

    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * branch numbers in read. For example, the key timeoutSeconds gives 7 and lands in the
     * timeoutSeconds branch. Reordering this list without renumbering the when branches would send
     * values to the wrong fields.
     */
    private val fieldNames: List<String> = listOf("__typename",
    "accessibilityDescription",
    "color",
    "counterPlaceholder",
    "countdownLabel",
    "richLabel",
    "shouldHideOnComplete",
    "timeoutSeconds",
    "typography")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config {
      // Every field starts as null and stays null if its key never appears.
      var typename: String? = null
      var accessibilityDescription: Config.AccessibilityDescription? = null
      var color: Config.Color? = null
      var counterPlaceholder: String? = null
      var countdownLabel: Config.CountdownLabel? = null
      var richLabel: Config.RichLabel? = null
      var shouldHideOnComplete: Boolean? = null
      var timeoutSeconds: Int? = null
      var typography: Config.Typography? = null

      while (true) {
        // Each matched key is dispatched on its index; a result outside 0 to 8 reaches else and
        // ends the loop.
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          // obj(true) buffers the nested object so that the inner adapter can rewind, and
          // nullable() accepts a JSON null. errorAware() and catchToNull() turn an error that the
          // response reports for this field into null instead of failing the whole read.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          2 -> color = ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          3 -> counterPlaceholder = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          // countdownLabel has no nullable, errorAware or catchToNull wrapping, so a JSON null or
          // a reported field error here fails the read rather than yielding null.
          4 -> countdownLabel = CountdownLabelAdapter.obj(true).fromJson(reader, adapters)
          5 -> richLabel = RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          6 -> shouldHideOnComplete = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          // Example: "timeoutSeconds": 30 is read as the Int 30, while "timeoutSeconds": null
          // leaves it null.
          7 -> timeoutSeconds = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, adapters)
          8 -> typography = TypographyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
          else -> break
        }
      }

      // Only __typename and countdownLabel are required. The other seven fields pass through as
      // read, so an object holding just those two keys yields a Config whose remaining properties
      // are all null.
      return Config(
        __typename = typename ?: missingField(reader, "__typename"),
        accessibilityDescription = accessibilityDescription,
        color = color,
        counterPlaceholder = counterPlaceholder,
        countdownLabel = countdownLabel ?: missingField(reader, "countdownLabel"),
        richLabel = richLabel,
        shouldHideOnComplete = shouldHideOnComplete,
        timeoutSeconds = timeoutSeconds,
        typography = typography
      )
    }

    /**
     * Writes all nine keys in the same order as fieldNames. A null value is written as an explicit
     * JSON null rather than being left out, because the nullable wrappers write null.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)
      writer.name("color")
      ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.color)
      writer.name("counterPlaceholder")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.counterPlaceholder)
      writer.name("countdownLabel")
      // Written without nullable(), matching the non-null countdownLabel that read always
      // produces.
      CountdownLabelAdapter.obj(true).toJson(writer, adapters, value.countdownLabel)
      writer.name("richLabel")
      RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.richLabel)
      writer.name("shouldHideOnComplete")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, adapters, value.shouldHideOnComplete)
      writer.name("timeoutSeconds")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, adapters, value.timeoutSeconds)
      writer.name("typography")
      TypographyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.typography)
    }
  }

  /**
   * Same pattern for the rich label: its fragment is the rich-text fragment, stored in the
   * property localizedFormattedStringFragment.
   */
  object RichLabelAdapter : Adapter<Config.RichLabel> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config.RichLabel = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.RichLabel) {
      write(writer, adapters, value)
    }

    private val fieldNames: List<String> = listOf("__typename")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config.RichLabel {
      var typename: String? = null

      while (reader.selectName(fieldNames) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val richTextFragment = RichTextFragmentAdapters.RichTextFragmentAdapter.read(reader, adapters)

      return Config.RichLabel(
        __typename = typename ?: missingField(reader, "__typename"),
        localizedFormattedStringFragment = richTextFragment
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.RichLabel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      RichTextFragmentAdapters.RichTextFragmentAdapter.write(writer, adapters, value.localizedFormattedStringFragment)
    }
  }

  /**
   * Same pattern for typography, backed by the typography fragment adapter.
   */
  object TypographyAdapter : Adapter<Config.Typography> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Config.Typography = read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.Typography) {
      write(writer, adapters, value)
    }

    private val fieldNames: List<String> = listOf("__typename")

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): Config.Typography {
      var typename: String? = null

      while (reader.selectName(fieldNames) == 0) {
        typename = StringAdapter.fromJson(reader, adapters)
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      val typographyFragment = TypographyFragmentAdapters.TypographyFragmentAdapter.read(reader, adapters)

      return Config.Typography(
        __typename = typename ?: missingField(reader, "__typename"),
        typographyFragment = typographyFragment
      )
    }

    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Config.Typography) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.write(writer, adapters, value.typographyFragment)
    }
  }
}
