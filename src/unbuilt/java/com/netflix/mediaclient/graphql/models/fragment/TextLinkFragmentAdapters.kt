/*
 * Converts the JSON of a text-link fragment to and from TextLinkFragment and its three nested
 * wrappers. Each reader first pulls its own listed fields, then rewinds to the start of the same
 * object so the spread fragment's adapter can read it again, and then requires __typename. Nested
 * objects go through obj(true), which buffers them so their own adapters can rewind. Writers emit
 * the listed fields and then let the spread fragment's adapter add its fields to the same object.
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
import com.netflix.mediaclient.graphql.models.type.TextLinkType
import com.netflix.mediaclient.graphql.models.type.adapter.TextLinkTypeAdapter

object TextLinkFragmentAdapters {

  /**
   * The base fragment's fields are flattened into the same JSON object as this fragment's fields
   * rather than nested under a name.
   */
  object TextLinkFragmentAdapter : Adapter<TextLinkFragment> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * match on it, so reordering the list means reordering the branches.
     */
    private val FIELD_NAMES = listOf(
      "__typename",
      "accessibilityDescription",
      "plainContent",
      "richContent",
      "textLinkType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLinkFragment {
      var typename: String? = null
      var accessibilityDescription: TextLinkFragment.AccessibilityDescription? = null
      var plainContent: TextLinkFragment.PlainContent? = null
      var richContent: TextLinkFragment.RichContent? = null
      var textLinkType: TextLinkType? = null
      while (true) {
        // Any result outside 0 to 4 ends the loop, and a name repeated in the JSON overwrites its
        // earlier value.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable maps a JSON null to null, and catchToNull turns a failure while reading this
          // field into null instead of failing the whole fragment.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> plainContent = PlainContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> richContent = RichContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> textLinkType = TextLinkTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the spread fragment is read from the same object.
      reader.rewind()
      // This is parsed before the typename check, so a missing __typename is only reported after
      // the base fragment has been read.
      val textLinkBaseFragment = TextLinkBaseFragmentAdapters.TextLinkBaseFragmentAdapter.fromJson(reader, customScalarAdapters)

      // missingField throws, so past this check typename is known to be non-null and can be passed
      // to the constructor as a String.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return TextLinkFragment(
        typename,
        accessibilityDescription,
        plainContent,
        richContent,
        textLinkType,
        textLinkBaseFragment
      )
    }

    /**
     * Writes only names and values and leaves the start and end of the object to the caller, which
     * lets the spread fragment add its fields to that same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLinkFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accessibilityDescription")
      // A null property is still written under its name as a JSON null, because the name is
      // emitted before the nullable adapter runs.
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
      writer.name("plainContent")
      PlainContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.plainContent)
      writer.name("richContent")
      RichContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.richContent)
      writer.name("textLinkType")
      TextLinkTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.textLinkType)
      TextLinkBaseFragmentAdapters.TextLinkBaseFragmentAdapter.toJson(writer, customScalarAdapters, value.textLinkBaseFragment)
    }
  }

  /**
   * The three nested adapters share one shape: each reads only __typename itself and hands the
   * rest of the object to one spread fragment adapter.
   */
  object AccessibilityDescriptionAdapter : Adapter<TextLinkFragment.AccessibilityDescription> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLinkFragment.AccessibilityDescription {
      var typename: String? = null
      // Loops while the next selected name is __typename; any other result ends reading, and a
      // repeated __typename keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the spread fragment is read from the same object.
      reader.rewind()
      val localizedStringFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }

      return TextLinkFragment.AccessibilityDescription(
        typename,
        localizedStringFragment
      )
    }

    /**
     * Mirrors fromJson by writing the typename first and then the localized string fragment's
     * fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLinkFragment.AccessibilityDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFragment)
    }
  }

  object PlainContentAdapter : Adapter<TextLinkFragment.PlainContent> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLinkFragment.PlainContent {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the spread fragment is read from the same object.
      reader.rewind()
      val localizedStringFragment = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }

      return TextLinkFragment.PlainContent(
        typename,
        localizedStringFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLinkFragment.PlainContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFragment)
    }
  }

  /**
   * Differs from the other two wrappers only in its spread fragment, which is a rich content
   * fragment.
   */
  object RichContentAdapter : Adapter<TextLinkFragment.RichContent> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextLinkFragment.RichContent {
      var typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewind so the spread fragment is read from the same object.
      reader.rewind()
      val richContentFragment = RichContentFragmentAdapters.RichContentFragmentAdapter.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }

      return TextLinkFragment.RichContent(
        typename,
        richContentFragment
      )
    }

    /**
     * Like the other writers, this one emits no object start or end of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextLinkFragment.RichContent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RichContentFragmentAdapters.RichContentFragmentAdapter.toJson(writer, customScalarAdapters, value.richContentFragment)
    }
  }
}
