/*
 * Maps a field requirement object (imported as RadioFragment) to and from JSON.
 * FieldRequirementAdapter reads the six top-level fields and hands three nested objects to the
 * three smaller adapters. Each smaller adapter reads only __typename, rewinds, and lets a shared
 * fragment adapter read the same object again. FieldRequirementAdapter wraps them in obj(true) for
 * that rewind. Every field except label is required. Like the other adapters, these work inside an
 * object that is already open.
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
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.RadioFragment as FieldRequirement

object FieldRequirementAdapters {
  object FieldRequirementAdapter : Adapter<FieldRequirement> {
    /**
     * The index of each name is the value selectName yields for it, which picks the when branch
     * that stores it.
     */
    private val fieldNames: List<String> = listOf(
      "__typename",
      "key",
      "requiredAccessibilityDescription",
      "requiredField",
      "requiredValue",
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirement {
      var typename: String? = null
      var key: String? = null
      var requiredAccessibilityDescription: FieldRequirement.RequiredAccessibilityDescription? = null
      var requiredField: FieldRequirement.RequiredField? = null
      var requiredValue: String? = null
      var label: FieldRequirement.Label? = null
      while (true)  {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens the nested object through a buffered reader.
          // RequiredAccessibilityDescriptionAdapter needs that buffering for its rewind() call,
          // and the same holds for RequiredFieldAdapter and LabelAdapter below.
          2 -> requiredAccessibilityDescription = RequiredAccessibilityDescriptionAdapter.obj(true).fromJson(reader, customScalarAdapters)
          3 -> requiredField = RequiredFieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
          4 -> requiredValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only label goes through nullable, errorAware and catchToNull. A JSON null, or a value
          // this chain turns into null, leaves label null instead of ending the parse. That is why
          // label has no missingField check below.
          5 -> label = LabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in declaration order and missingField throws, so the first absent required
      // field is the one reported. If a key appears twice, the later value has already overwritten
      // the earlier one.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      if (key == null) {
        missingField(reader, "key")
      }
      if (requiredAccessibilityDescription == null) {
        missingField(reader, "requiredAccessibilityDescription")
      }
      if (requiredField == null) {
        missingField(reader, "requiredField")
      }
      if (requiredValue == null) {
        missingField(reader, "requiredValue")
      }
      return FieldRequirement(
        __typename = typename,
        key = key,
        requiredAccessibilityDescription = requiredAccessibilityDescription,
        requiredField = requiredField,
        requiredValue = requiredValue,
        label = label
      )
    }

    /**
     * Writes fields in the same order as fieldNames, using the same wrappers as fromJson, so
     * output read back through fromJson follows the same paths.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldRequirement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("requiredAccessibilityDescription")
      RequiredAccessibilityDescriptionAdapter.obj(true).toJson(writer, customScalarAdapters, value.requiredAccessibilityDescription)
      writer.name("requiredField")
      RequiredFieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.requiredField)
      writer.name("requiredValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.requiredValue)
      writer.name("label")
      LabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Turns a nested object into a RequiredField by pairing its __typename with a
   * StringFieldFragment read from the very same JSON object. The __typename is read in a first
   * pass and the fragment in a second.
   */
  object RequiredFieldAdapter : Adapter<FieldRequirement.RequiredField> {
    private val typenameOnly: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirement.RequiredField {
      var typename: String? = null
      // selectName is given only __typename, so the loop keeps assigning while that name matches
      // and stops on the first result other than 0.
      while (reader.selectName(typenameOnly) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      // The fragment adapter sees the whole object from its first key, so it can read fields the
      // first pass never looked at.
      val target = FieldFragmentAdapters.StringFieldFragmentAdapter.fromJson(reader, customScalarAdapters)


      // The check comes after the fragment read, so a failure in the fragment adapter surfaces
      // before a missing __typename does.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return FieldRequirement.RequiredField(
        __typename = typename,
        stringFieldFragment = target
      )
    }

    /**
     * No object is opened here. __typename and the fragment's own fields are written as keys of
     * the one object that the obj(true) wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldRequirement.RequiredField) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.StringFieldFragmentAdapter.toJson(writer, customScalarAdapters, value.stringFieldFragment)
    }
  }

  /**
   * Follows the same two-pass read as RequiredFieldAdapter, but the second pass builds a
   * LocalizedStringFragment.
   */
  object RequiredAccessibilityDescriptionAdapter : Adapter<FieldRequirement.RequiredAccessibilityDescription> {
    private val typenameOnly: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirement.RequiredAccessibilityDescription {
      var typename: String? = null
      while (reader.selectName(typenameOnly) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      val textFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, customScalarAdapters)


      if (typename == null) {
        missingField(reader, "__typename")
      }
      return FieldRequirement.RequiredAccessibilityDescription(
        __typename = typename,
        localizedStringFragment = textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldRequirement.RequiredAccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFragment)
    }
  }

  /**
   * Reads the same way as RequiredAccessibilityDescriptionAdapter. When FieldRequirementAdapter
   * calls it, any null it returns is accepted instead of triggering missingField.
   */
  object LabelAdapter : Adapter<FieldRequirement.Label> {
    private val typenameOnly: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldRequirement.Label {
      var typename: String? = null
      while (reader.selectName(typenameOnly) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the fragment adapter reads the same object from the start.
      reader.rewind()
      val textFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, customScalarAdapters)


      if (typename == null) {
        missingField(reader, "__typename")
      }
      return FieldRequirement.Label(
        __typename = typename,
        localizedStringFragment = textFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldRequirement.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFragment)
    }
  }
}
