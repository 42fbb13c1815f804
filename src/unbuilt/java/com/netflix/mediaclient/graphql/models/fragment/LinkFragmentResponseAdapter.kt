/*
 * Reads and writes a link fragment and its nested objects in Apollo JSON. LinkFragmentAdapter is
 * the entry point: it reads eleven keys by index and passes each object-valued key to the matching
 * nested adapter, wrapped with obj(true), nullable, errorAware and catchToNull. Each nested
 * adapter picks out only __typename, then rewinds the reader and hands the whole object to another
 * fragment's adapter, keeping that result in one property. Writing mirrors this: the outer adapter
 * emits names in a fixed order, and each nested adapter writes __typename followed by the spread
 * fragment's fields into the same JSON object.
 */
package com.netflix.mediaclient.graphql.models.fragment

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
import com.netflix.mediaclient.graphql.models.type.LinkAppearance
import com.netflix.mediaclient.graphql.models.type.adapter.LinkAppearanceAdapter

object LinkFragmentResponseAdapter {
  /**
   * Reads an accessibility description as __typename plus a text fragment kept in resources;
   * LabelAdapter has the same shape.
   */
  object AccessibilityDescriptionAdapter : Adapter<LinkFragment.AccessibilityDescription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.AccessibilityDescription {
      var __typename: String? = null
      // The loop collects only __typename; the fragment adapter reads every other key when it goes
      // over the object again after the rewind.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      // rewind relies on the buffered reader that obj(true) supplies in LinkFragmentAdapter, so
      // this adapter expects to be reached through that wrapper.
      val resources = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment read, so a missing __typename still costs
      // the full fragment parse before missingField throws.
      return LinkFragment.AccessibilityDescription(
        __typename = __typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.AccessibilityDescription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      // The fragment adapter writes its fields straight into the current object after __typename,
      // under no name of its own, so the output is flat like the input that fromJson rewound over.
      TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer,
          customScalarAdapters, value.resources)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rewind pattern as AccessibilityDescriptionAdapter, but parses the object as a
   * color fragment and stores it under size.
   */
  object ColorAdapter : Adapter<LinkFragment.Color> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.Color {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val size = ColorFragmentResponseAdapter.ColorFragmentAdapter.fromJson(reader, customScalarAdapters)
      return LinkFragment.Color(
        __typename = __typename ?: missingField(reader, "__typename"),
        size = size
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.Color
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      ColorFragmentResponseAdapter.ColorFragmentAdapter.toJson(writer, customScalarAdapters, value.size)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rewind pattern, parsing the object as a field fragment kept in
   * basicLogResourceObject.
   */
  object FieldAdapter : Adapter<LinkFragment.Field> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.Field {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val basicLogResourceObject = FieldFragmentResponseAdapter.FieldFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      return LinkFragment.Field(
        __typename = __typename ?: missingField(reader, "__typename"),
        basicLogResourceObject = basicLogResourceObject
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      FieldFragmentResponseAdapter.FieldFragmentAdapter.toJson(writer, customScalarAdapters,
          value.basicLogResourceObject)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rewind pattern, storing a text fragment in resources, as
   * AccessibilityDescriptionAdapter does.
   */
  object LabelAdapter : Adapter<LinkFragment.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.Label {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val resources = TextFragmentResponseAdapter.TextFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      return LinkFragment.Label(
        __typename = __typename ?: missingField(reader, "__typename"),
        resources = resources
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.Label
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      TextFragmentResponseAdapter.TextFragmentAdapter.toJson(writer,
          customScalarAdapters, value.resources)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Top-level adapter for LinkFragment. Only __typename is required, and every other field falls
   * back to null when it is absent, JSON null, reported as an error or unreadable.
   */
  object LinkFragmentAdapter : Adapter<LinkFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment {
      var __typename: String? = null
      var accessibilityDescription: LinkFragment.AccessibilityDescription? = null
      var loggingViewName: String? = null
      var color: LinkFragment.Color? = null
      var field: LinkFragment.Field? = null
      var label: LinkFragment.Label? = null
      var onChange: LinkFragment.OnChange? = null
      var richLabel: LinkFragment.RichLabel? = null
      var trackingInfo: String? = null
      var typography: LinkFragment.Typography? = null
      var linkAppearance: LinkAppearance? = null
      while (true) {
        // The branch indexes follow RESPONSE_NAMES, so adding or reordering a name there means
        // changing these branches too.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers this nested object so its adapter can rewind over it, and nullable
          // accepts a JSON null. errorAware and catchToNull make an error turn only
          // accessibilityDescription into null, leaving the rest of the link intact.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> color = ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> field = FieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> onChange = OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          7 -> richLabel = RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          8 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          9 -> typography = TypographyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // Unlike the object fields above, linkAppearance goes through LinkAppearanceAdapter
          // without obj(true), so nothing is buffered for it.
          10 -> linkAppearance = LinkAppearanceAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"Link","color":null,"trackingInfo":"t"} yields a LinkFragment with
      // trackingInfo "t" and color and every other optional field null. Dropping __typename makes
      // missingField throw instead.
      return LinkFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        accessibilityDescription = accessibilityDescription,
        loggingViewName = loggingViewName,
        color = color,
        field = field,
        label = label,
        onChange = onChange,
        richLabel = richLabel,
        trackingInfo = trackingInfo,
        typography = typography,
        linkAppearance = linkAppearance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      // Each name is written even when its value is null, since the nullable wrappers emit a JSON
      // null, so the output carries all eleven keys in RESPONSE_NAMES order.
      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.accessibilityDescription)
      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.loggingViewName)
      writer.name("color")
      ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.color)
      writer.name("field")
      FieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.field)
      writer.name("label")
      LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.label)
      writer.name("onChange")
      OnChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.onChange)
      writer.name("richLabel")
      RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.richLabel)
      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.trackingInfo)
      writer.name("typography")
      TypographyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.typography)
      writer.name("linkAppearance")
      LinkAppearanceAdapter.nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.linkAppearance)
    }

    /**
     * This order defines the indexes matched in fromJson. toJson writes the same names as separate
     * literal strings, so a rename has to be made in both places.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename",
        "accessibilityDescription", "loggingViewName", "color", "field", "label", "onChange",
        "richLabel", "trackingInfo", "typography", "linkAppearance")
  }

  /**
   * Follows the same rewind pattern; the whole object is parsed into onChangeFragment.
   */
  object OnChangeAdapter : Adapter<LinkFragment.OnChange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.OnChange {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter starts from the rewound position, so it sees __typename as well as
      // the keys the loop above passed over.
      val onChangeFragment = OnChangeFragmentResponseAdapter.OnChangeFragmentAdapter.fromJson(reader, customScalarAdapters)
      return LinkFragment.OnChange(
        __typename = __typename ?: missingField(reader, "__typename"),
        onChangeFragment = onChangeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.OnChange
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      OnChangeFragmentResponseAdapter.OnChangeFragmentAdapter.toJson(writer, customScalarAdapters, value.onChangeFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rewind pattern, parsing the object as a rich text fragment kept in
   * markdownLabel.
   */
  object RichLabelAdapter : Adapter<LinkFragment.RichLabel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.RichLabel {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val markdownLabel = RichTextFragmentResponseAdapter.RichTextFragmentAdapter.fromJson(reader, customScalarAdapters)
      return LinkFragment.RichLabel(
        __typename = __typename ?: missingField(reader, "__typename"),
        markdownLabel = markdownLabel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.RichLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      RichTextFragmentResponseAdapter.RichTextFragmentAdapter.toJson(writer, customScalarAdapters,
          value.markdownLabel)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Follows the same rewind pattern, storing the typography fragment in second.
   */
  object TypographyAdapter : Adapter<LinkFragment.Typography> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkFragment.Typography {
      var __typename: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread fragment reads the same object again from its start
      reader.rewind()
      val second = TypographyFragmentResponseAdapter.TypographyFragmentAdapter.fromJson(reader, customScalarAdapters)
      return LinkFragment.Typography(
        __typename = __typename ?: missingField(reader, "__typename"),
        second = second
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LinkFragment.Typography
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.typename)
      // As in the other nested adapters, __typename is written before the fragment's fields, in
      // the same order that fromJson reads them.
      TypographyFragmentResponseAdapter.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.second)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
