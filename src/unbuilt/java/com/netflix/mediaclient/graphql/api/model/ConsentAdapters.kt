/*
 * Reads and writes a TextLink object and its five nested parts in Apollo JSON. TextLinkAdapter
 * walks the object's fields by name and hands each nested object to one of the small adapters.
 * Those adapters are wrapped with obj(true), nullable, errorAware and catchToNull, so a null,
 * errored or unreadable part becomes null rather than failing the link. Each small adapter takes
 * __typename, rewinds, and passes the whole object to a fragment adapter, whose result it stores
 * beside the type name; the rewind relies on the buffering that obj(true) adds. Writing mirrors
 * reading and emits every field name, even when the value is null.
 */
package com.netflix.mediaclient.graphql.api.model

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.api.type.TextLinkAppearance
import com.netflix.mediaclient.graphql.api.type.adapter.TextLinkAppearanceTypeAdapter

object ConsentAdapters {

  /**
   * Reads a typography object in two passes over the same buffered JSON: first only __typename,
   * then the full object through TypographyFragmentAdapter.
   */
  object TypographyAdapter : Adapter<TextLink.Typography> {
    private val FIELD_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink.Typography {
      var __typename: String? = null

      // The plain break inside when still leaves this while loop, because Kotlin lets an
      // unlabelled break in a when target the enclosing loop.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      // The __typename check runs only after this call, so the fragment adapter runs, and may fail
      // on its own, before missingField is reached.
      val cacheKeyFields = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader, customScalarAdapters)
      return TextLink.Typography(
          __typename ?: missingField(reader, "__typename"),
            cacheKeyFields
      )
    }

    /**
     * No name is written before the fragment call, so its output lands in the same object as
     * __typename; obj in TextLinkAdapter supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink.Typography) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.typographyFragment)
    }
  }

  /**
   * Uses the same two-pass read as TypographyAdapter, with RichTextFragmentAdapter supplying the
   * content.
   */
  object RichContentAdapter : Adapter<TextLink.RichContent> {
    private val FIELD_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink.RichContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      val cacheKeyFields = RichTextFragmentAdapters.RichTextFragmentAdapter.fromJson(reader, customScalarAdapters)
      // The object keeps both the type name and the fragment result, so toJson can write them back
      // in the same shape.
      return TextLink.RichContent(
          __typename ?: missingField(reader, "__typename"),
            cacheKeyFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink.RichContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      RichTextFragmentAdapters.RichTextFragmentAdapter.toJson(writer, customScalarAdapters, value.richTextFragment)
    }
  }

  /**
   * Follows the same pattern for the press action; the fragment result sits beside __typename in
   * TextLink.OnPress.
   */
  object OnPressAdapter : Adapter<TextLink.OnPress> {
    private val FIELD_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink.OnPress {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      val cacheKeyFields = PressActionFragmentAdapters.PressActionFragmentAdapter.fromJson(reader, customScalarAdapters)
      return TextLink.OnPress(
          __typename ?: missingField(reader, "__typename"),
            cacheKeyFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink.OnPress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      PressActionFragmentAdapters.PressActionFragmentAdapter.toJson(writer, customScalarAdapters, value.pressActionFragment)
    }
  }

  /**
   * Follows the same pattern as the adapters above, filled by PlainTextFragmentAdapter.
   */
  object PlainContentAdapter : Adapter<TextLink.PlainContent> {
    private val FIELD_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink.PlainContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      val cacheKeyFields = PlainTextFragmentAdapters.PlainTextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return TextLink.PlainContent(
          __typename ?: missingField(reader, "__typename"),
            cacheKeyFields
      )
    }

    /**
     * Mirrors TypographyAdapter.toJson: __typename first, then the fragment's own output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink.PlainContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      PlainTextFragmentAdapters.PlainTextFragmentAdapter.toJson(writer, customScalarAdapters, value.plainTextFragment)
    }
  }

  /**
   * Shares PlainTextFragmentAdapter with PlainContentAdapter, so an accessibility description and
   * plain content are read and written the same way and differ only in which TextLink field they
   * fill.
   */
  object AccessibilityDescriptionAdapter : Adapter<TextLink.AccessibilityDescription> {
    private val FIELD_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink.AccessibilityDescription {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()

      val cacheKeyFields = PlainTextFragmentAdapters.PlainTextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return TextLink.AccessibilityDescription(
          __typename ?: missingField(reader, "__typename"),
            cacheKeyFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink.AccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      PlainTextFragmentAdapters.PlainTextFragmentAdapter.toJson(writer, customScalarAdapters, value.plainTextFragment)
    }
  }

  /**
   * Drives the whole TextLink. It reads fields until selectName gives no further listed index,
   * then builds the link with __typename required and the other eight fields possibly null.
   */
  object TextLinkAdapter : Adapter<TextLink> {
    /**
     * Each name's position is the index matched in the when of fromJson, so inserting a name
     * shifts every later branch.
     */
    private val FIELD_NAMES = listOf(
      "__typename",
      "accessibilityDescription",
      "trackingInfo",
      "loggingViewName",
      "plainContent",
      "richContent",
      "onPress",
      "typography",
      "textLinkAppearance"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLink {
      var __typename: String? = null
      var accessibilityDescription: TextLink.AccessibilityDescription? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var plainContent: TextLink.PlainContent? = null
      var richContent: TextLink.RichContent? = null
      var onPress: TextLink.OnPress? = null
      var typography: TextLink.Typography? = null
      var textLinkAppearance: TextLinkAppearance? = null

      // For example, for {"__typename":"TextLink","onPress":{...}}, selectName gives 0, then 6,
      // then a non-index, so only __typename and onPress are set and the other seven stay null.
      loop@ while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object into a buffer before the inner adapter runs, which
          // lets AccessibilityDescriptionAdapter call rewind; catchToNull then turns a read
          // failure into null for this field alone.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true)
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          // NullableStringAdapter already accepts JSON null, so only the error-handling wrappers
          // are added.
          2 -> trackingInfo = NullableStringAdapter
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          3 -> loggingViewName = NullableStringAdapter
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          // Each content part has its own wrapper chain, so a broken plainContent leaves
          // richContent and onPress unaffected.
          4 -> plainContent = PlainContentAdapter.obj(true)
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          5 -> richContent = RichContentAdapter.obj(true)
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          6 -> onPress = OnPressAdapter.obj(true)
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          7 -> typography = TypographyAdapter.obj(true)
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          // This value is read through its type adapter directly, without obj, so no buffering
          // happens here.
          8 -> textLinkAppearance = TextLinkAppearanceTypeAdapter
              .nullable()
              .errorAware()
              .catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField is reached only when no __typename was read, and every nested part has
      // already been parsed by then.
      return TextLink(
          __typename ?: missingField(reader, "__typename"),
            accessibilityDescription,
            trackingInfo,
            loggingViewName,
            plainContent,
            richContent,
            onPress,
            typography,
            textLinkAppearance
      )
    }

    /**
     * Writes all nine names in FIELD_NAMES order, so a null field still appears in the output with
     * a null value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("accessibilityDescription")
      // obj wraps the inner toJson in an object, which is why
      // AccessibilityDescriptionAdapter.toJson writes only names and values.
      AccessibilityDescriptionAdapter.obj(true)
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.accessibilityDescription)

      writer.name("trackingInfo")
      NullableStringAdapter
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.trackingInfo)

      writer.name("loggingViewName")
      NullableStringAdapter
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.loggingViewName)

      writer.name("plainContent")
      PlainContentAdapter.obj(true)
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.plainContent)

      writer.name("richContent")
      RichContentAdapter.obj(true)
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.richContent)

      writer.name("onPress")
      OnPressAdapter.obj(true)
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.onPress)

      writer.name("typography")
      TypographyAdapter.obj(true)
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.typography)

      writer.name("textLinkAppearance")
      TextLinkAppearanceTypeAdapter
          .nullable()
          .errorAware()
          .catchToNull()
          .toJson(writer, customScalarAdapters, value.textLinkAppearance)
    }
  }
}
