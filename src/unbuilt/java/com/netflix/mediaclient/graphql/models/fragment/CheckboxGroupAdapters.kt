/*
 * Converts the CheckboxGroup GraphQL model and its nested parts between Apollo JSON and Kotlin
 * objects, with one Adapter object per nested type. Reading starts at CheckboxGroupAdapter, which
 * sends each named field to a nested adapter. CheckboxAdapter is applied to each element of the
 * checkboxes array and does the same for one checkbox. The label, description, error and field
 * wrappers read only __typename, rewind, and hand the whole object to a shared fragment reader.
 * Writing follows the same order, emitting __typename first and then either each named field or
 * the fragment's fields; the adapters hold no state beyond fixed name lists.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.LinkAppearance
import com.netflix.mediaclient.graphql.models.type.adapter.LinkAppearanceAdapter

/**
 * A namespace of singleton adapters; apart from their constant name lists, none of the objects
 * inside has fields.
 */
object CheckboxGroupAdapters {

  /**
   * Reads the group's own accessibility description, which is __typename plus a text fragment.
   * CheckboxGroupAdapter reads it through obj(true), because this reader rewinds.
   */
  object AccessibilityDescriptionAdapter : Adapter<CheckboxGroup.AccessibilityDescription> {
    /**
     * A single-name list for selectName, so result 0 means __typename and any other result ends
     * the scan.
     */
    private val typenameField = listOf("__typename")
    /**
     * The Adapter entry points only delegate; the named read and write methods are public and can
     * also be called directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.AccessibilityDescription = readAccessibilityDescription(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.AccessibilityDescription
    ) = writeAccessibilityDescription(writer, customScalarAdapters, value)

    /**
     * Makes two passes over one object: first only __typename, then, after the rewind, the text
     * fragment reader over every field. The reader must be able to rewind, which is what the
     * buffering from obj(true) provides to the callers in this file.
     */
    fun readAccessibilityDescription(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.AccessibilityDescription {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          // __typename goes through the non-null StringAdapter, so a JSON null here fails rather
          // than being stored.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      // This must run after the rewind; otherwise the fragment reader would start where the
      // typename loop stopped, past fields it needs.
      val textFragment = TextFragmentAdapter.Impl.readTextFragment(reader, customScalarAdapters)

      // If __typename never appeared, the elvis falls to missingField with the reader, so no
      // object is built without a type name.
      return CheckboxGroup.AccessibilityDescription(
        __typename = typename ?: missingField(reader, "__typename"),
        textFragment = textFragment
      )
    }

    /**
     * Writes into an object the caller has already opened: __typename goes first, and the fragment
     * writer then adds its fields to the same object, so no beginObject or endObject appears here.
     */
    fun writeAccessibilityDescription(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.AccessibilityDescription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      TextFragmentAdapter.Impl.writeTextFragment(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Has the same two-pass shape as AccessibilityDescriptionAdapter, for the description attached
   * to one checkbox; CheckboxAdapter reads it through obj(true).
   */
  object CheckboxAccessibilityDescriptionAdapter : Adapter<CheckboxGroup.CheckboxAccessibilityDescription> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckboxAccessibilityDescription = readCheckboxAccessibilityDescription(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckboxAccessibilityDescription
    ) = writeCheckboxAccessibilityDescription(writer, customScalarAdapters, value)

    fun readCheckboxAccessibilityDescription(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckboxAccessibilityDescription {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      val textFragment = TextFragmentAdapter.Impl.readTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.CheckboxAccessibilityDescription(
        __typename = typename ?: missingField(reader, "__typename"),
        textFragment = textFragment
      )
    }

    fun writeCheckboxAccessibilityDescription(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckboxAccessibilityDescription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      TextFragmentAdapter.Impl.writeTextFragment(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Reads the group's plain-text check-all label with the same two-pass read: __typename, then the
   * rewound text fragment.
   */
  object CheckAllLabelAdapter : Adapter<CheckboxGroup.CheckAllLabel> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckAllLabel = readCheckAllLabel(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckAllLabel
    ) = writeCheckAllLabel(writer, customScalarAdapters, value)

    fun readCheckAllLabel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckAllLabel {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      val textFragment = TextFragmentAdapter.Impl.readTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.CheckAllLabel(
        __typename = typename ?: missingField(reader, "__typename"),
        textFragment = textFragment
      )
    }

    fun writeCheckAllLabel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckAllLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      TextFragmentAdapter.Impl.writeTextFragment(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Like CheckAllLabelAdapter, but the rewound object is parsed as a rich text fragment.
   */
  object CheckAllRichLabelAdapter : Adapter<CheckboxGroup.CheckAllRichLabel> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckAllRichLabel = readCheckAllRichLabel(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckAllRichLabel
    ) = writeCheckAllRichLabel(writer, customScalarAdapters, value)

    fun readCheckAllRichLabel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.CheckAllRichLabel {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      // RichTextFragmentAdapter, not TextFragmentAdapter, parses the rewound object here, so the
      // result carries richTextFragment.
      val richTextFragment = RichTextFragmentAdapter.Impl.readRichTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.CheckAllRichLabel(
        __typename = typename ?: missingField(reader, "__typename"),
        richTextFragment = richTextFragment
      )
    }

    fun writeCheckAllRichLabel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.CheckAllRichLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      RichTextFragmentAdapter.Impl.writeRichTextFragment(writer, customScalarAdapters, value.richTextFragment)
    }
  }

  /**
   * Reads one checkbox in a single pass over named fields with no rewind, so CheckboxGroupAdapter
   * can apply it to each list element with plain obj().
   */
  object CheckboxAdapter : Adapter<CheckboxGroup.Checkbox> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Checkbox = readCheckbox(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Checkbox
    ) = writeCheckbox(writer, customScalarAdapters, value)

    /**
     * Every local starts null and is filled only when its name appears, in any order. A name
     * absent from the JSON leaves that field null, except __typename, which is required.
     */
    fun readCheckbox(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Checkbox {
      var typename: kotlin.String? = null
      var accessibilityDescription: CheckboxGroup.CheckboxAccessibilityDescription? = null
      var trackingInfo: kotlin.String? = null
      var loggingViewName: kotlin.String? = null
      var label: CheckboxGroup.Label? = null
      var richLabel: CheckboxGroup.RichLabel? = null
      var field: CheckboxGroup.Field? = null
      var linkAppearance: LinkAppearance? = null
      loop@while (true) {
        // The index from selectName is a position in fieldNames, so the branch numbers must stay
        // aligned with that list; for example "richLabel", at position 5, lands in branch 5.
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects use obj(true) because their readers rewind. nullable accepts a JSON
          // null, and errorAware with catchToNull are the library wrappers that turn a field error
          // into null instead of failing the whole checkbox.
          1 ->
              accessibilityDescription =
                  CheckboxAccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 ->
              trackingInfo =
                  NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 ->
              loggingViewName =
                  NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 ->
              label =
                  LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 ->
              richLabel =
                  RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          6 ->
              field =
                  FieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          // Unlike the object-valued fields, LinkAppearanceAdapter is used without obj, so no
          // buffering applies to this value.
          7 ->
              linkAppearance =
                  LinkAppearanceAdapter.nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }

      // Arguments are passed by name, so their order here need not match fieldNames.
      return CheckboxGroup.Checkbox(
        __typename = typename ?: missingField(reader, "__typename"),
        accessibilityDescription = accessibilityDescription,
        trackingInfo = trackingInfo,
        loggingViewName = loggingViewName,
        label = label,
        richLabel = richLabel,
        field = field,
        linkAppearance = linkAppearance
      )
    }

    /**
     * Emits all eight keys; a missing value is written as JSON null by the nullable wrapper rather
     * than being left out, so the output always has the same key set.
     */
    fun writeCheckbox(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Checkbox
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("accessibilityDescription")
      // Uses the same wrapper chain as the read side, so the shape written is one readCheckbox
      // accepts.
      CheckboxAccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)

      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)

      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)

      writer.name("label")
      LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.label)

      writer.name("richLabel")
      RichLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.richLabel)

      writer.name("field")
      FieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.field)

      writer.name("linkAppearance")
      LinkAppearanceAdapter.nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.linkAppearance)
    }

    /**
     * This order defines the selectName indices used in readCheckbox; add or move a name only
     * together with a matching when branch.
     */
    private val fieldNames: List<kotlin.String> = listOf(
        "__typename",
        "accessibilityDescription",
        "trackingInfo",
        "loggingViewName",
        "label",
        "richLabel",
        "field",
        "linkAppearance"
    )
  }

  /**
   * Reads the group's error message as __typename plus a rewound text fragment, the same two-pass
   * pattern as the label adapters.
   */
  object ErrorMessageAdapter : Adapter<CheckboxGroup.ErrorMessage> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.ErrorMessage = readErrorMessage(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.ErrorMessage
    ) = writeErrorMessage(writer, customScalarAdapters, value)

    fun readErrorMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.ErrorMessage {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      val textFragment = TextFragmentAdapter.Impl.readTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.ErrorMessage(
        __typename = typename ?: missingField(reader, "__typename"),
        textFragment = textFragment
      )
    }

    fun writeErrorMessage(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.ErrorMessage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      TextFragmentAdapter.Impl.writeTextFragment(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * Reads a checkbox's field, where the rewound object is parsed by FieldFragmentAdapter rather
   * than a text reader; CheckboxAdapter applies it through obj(true).
   */
  object FieldAdapter : Adapter<CheckboxGroup.Field> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Field = readField(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Field
    ) = writeField(writer, customScalarAdapters, value)

    fun readField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Field {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      // FieldFragmentAdapter parses the whole rewound object, including fields the typename loop
      // already stepped over.
      val fieldFragment = FieldFragmentAdapter.Impl.readFieldFragment(reader, customScalarAdapters)

      return CheckboxGroup.Field(
        __typename = typename ?: missingField(reader, "__typename"),
        fieldFragment = fieldFragment
      )
    }

    fun writeField(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      FieldFragmentAdapter.Impl.writeFieldFragment(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  /**
   * Reads the plain-text label of one checkbox; CheckboxAdapter uses it through obj(true), which
   * lets the rewind work.
   */
  object LabelAdapter : Adapter<CheckboxGroup.Label> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Label = readLabel(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Label
    ) = writeLabel(writer, customScalarAdapters, value)

    fun readLabel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.Label {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      val textFragment = TextFragmentAdapter.Impl.readTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.Label(
        __typename = typename ?: missingField(reader, "__typename"),
        textFragment = textFragment
      )
    }

    fun writeLabel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.Label
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      TextFragmentAdapter.Impl.writeTextFragment(writer, customScalarAdapters, value.textFragment)
    }
  }

  /**
   * The top-level adapter has no fragment of its own to rewind into, so, like CheckboxAdapter, it
   * reads named fields in one pass.
   */
  object CheckboxGroupAdapter : Adapter<CheckboxGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup = readCheckboxGroup(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup
    ) = writeCheckboxGroup(writer, customScalarAdapters, value)

    /**
     * Worked case: for an object holding only "__typename" and a two-element "checkboxes" array,
     * selectName yields 0 and then 7 before the loop ends. checkboxes then holds two Checkbox
     * values, and the other six fields stay null.
     */
    fun readCheckboxGroup(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup {
      var typename: kotlin.String? = null
      var accessibilityDescription: CheckboxGroup.AccessibilityDescription? = null
      var loggingViewName: kotlin.String? = null
      var trackingInfo: kotlin.String? = null
      var checkAllLabel: CheckboxGroup.CheckAllLabel? = null
      var checkAllRichLabel: CheckboxGroup.CheckAllRichLabel? = null
      var errorMessage: CheckboxGroup.ErrorMessage? = null
      var checkboxes: List<CheckboxGroup.Checkbox>? = null
      loop@while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              accessibilityDescription =
                  AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 ->
              loggingViewName =
                  NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 ->
              trackingInfo =
                  NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 ->
              checkAllLabel =
                  CheckAllLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 ->
              checkAllRichLabel =
                  CheckAllRichLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          6 ->
              errorMessage =
                  ErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          // list() reads a JSON array and applies CheckboxAdapter to each element. Because
          // nullable wraps the list from outside, the list itself may be null but its elements may
          // not. Plain obj() is enough here because readCheckbox never rewinds.
          7 ->
              checkboxes =
                  CheckboxAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader,
                  customScalarAdapters)
          else -> break@loop
        }
      }

      // A group without __typename ends in missingField, even when every other field was read.
      return CheckboxGroup(
        __typename = typename ?: missingField(reader, "__typename"),
        accessibilityDescription = accessibilityDescription,
        loggingViewName = loggingViewName,
        trackingInfo = trackingInfo,
        checkAllLabel = checkAllLabel,
        checkAllRichLabel = checkAllRichLabel,
        errorMessage = errorMessage,
        checkboxes = checkboxes
      )
    }

    /**
     * Writes the group into an object the caller has opened, in fieldNames order, writing null for
     * absent values rather than omitting their keys.
     */
    fun writeCheckboxGroup(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)

      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)

      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)

      writer.name("checkAllLabel")
      CheckAllLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.checkAllLabel)

      writer.name("checkAllRichLabel")
      CheckAllRichLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.checkAllRichLabel)

      writer.name("errorMessage")
      ErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.errorMessage)

      writer.name("checkboxes")
      // An empty checkboxes list is written as an empty array and a null list as JSON null, so the
      // two stay distinct after a round trip.
      CheckboxAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.checkboxes)
    }

    /**
     * The order differs from CheckboxAdapter's list, with loggingViewName before trackingInfo, so
     * an index means a different field in each adapter.
     */
    private val fieldNames: List<kotlin.String> = listOf(
        "__typename",
        "accessibilityDescription",
        "loggingViewName",
        "trackingInfo",
        "checkAllLabel",
        "checkAllRichLabel",
        "errorMessage",
        "checkboxes"
    )
  }

  /**
   * Reads the rich-text label of one checkbox with the same two-pass read as
   * CheckAllRichLabelAdapter; CheckboxAdapter uses it through obj(true).
   */
  object RichLabelAdapter : Adapter<CheckboxGroup.RichLabel> {
    private val typenameField = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.RichLabel = readRichLabel(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.RichLabel
    ) = writeRichLabel(writer, customScalarAdapters, value)

    fun readRichLabel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckboxGroup.RichLabel {
      var typename: kotlin.String? = null
      loop@while (true) {
        when (reader.selectName(typenameField)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()

      val richTextFragment = RichTextFragmentAdapter.Impl.readRichTextFragment(reader, customScalarAdapters)

      return CheckboxGroup.RichLabel(
        __typename = typename ?: missingField(reader, "__typename"),
        richTextFragment = richTextFragment
      )
    }

    fun writeRichLabel(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckboxGroup.RichLabel
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The rich text fragment's fields follow __typename inside the same open object; the caller
      // closes it.
      RichTextFragmentAdapter.Impl.writeRichTextFragment(writer, customScalarAdapters, value.richTextFragment)
    }
  }
}
