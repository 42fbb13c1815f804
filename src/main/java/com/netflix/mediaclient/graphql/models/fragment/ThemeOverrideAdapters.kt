/*
 * Converts theme override responses between JSON and their model objects in both directions, with
 * one adapter for the top-level override and one for each kind of nested object.
 * ThemeOverrideAdapter drives reading by sending each known field name to StringAdapter,
 * ContentAdapter or one of the two token-override adapters. The optional appearance and list
 * fields are wrapped so that a missing value or a field error becomes null. Each token-override
 * adapter reads __typename, then rewinds and hands the same object to a design-token fragment
 * adapter. That rewind relies on the buffered obj(true) wrapper the parent applies. Writing
 * follows the same nesting with a fixed field order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.data.graphql.type.ThemeOverrideAppearance
import com.netflix.mediaclient.graphql.fragment.adapter.DesignTokenColorResponseAdapter
import com.netflix.mediaclient.graphql.generated.fragments.DesignTokenValueResponseAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.ThemeOverrideAppearanceAdapter
import com.netflix.mediaclient.a.d.a.ThemeOverrideFragment as ThemeOverride

object ThemeOverrideAdapters {
  object ColorTokenOverrideAdapter : Adapter<ThemeOverride.ColorTokenOverride> {
    /**
     * Only __typename is picked out here; every other field of the object is left for the fragment
     * adapter to read after the rewind.
     */
    private val typenameFields: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.ColorTokenOverride {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.ColorTokenOverride) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Reads the object in two passes: the first keeps only __typename, then after the rewind the
     * fragment adapter reads its own fields from the start. A missing __typename throws through
     * missingField.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.ColorTokenOverride {
      var __typename: String? = null
      // The loop ends once selectName stops returning index 0; if __typename appears more than
      // once, the last value is kept.
      while (reader.selectName(typenameFields) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The nested fragment is read from the same object again
      reader.rewind()
      @Suppress("IMPLICIT_CAST_TO_ANY", "FROM_IMPLICIT_TYPE_PARAMETER_CAST")
      val themeColorTokenOverrideFragment =
          DesignTokenColorResponseAdapter.DesignTokenColorAdapter.fromJson(reader, customScalarAdapters)
      return ThemeOverride.ColorTokenOverride(
        __typename = __typename ?: missingField(reader, "__typename"),
        themeColorTokenOverrideFragment = themeColorTokenOverrideFragment
      )
    }

    /**
     * Writes into an object that the caller's wrapper opens and closes, so the fragment's fields
     * follow __typename in the same object rather than in a nested one.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.ColorTokenOverride) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DesignTokenColorResponseAdapter.DesignTokenColorAdapter.toJson(writer, customScalarAdapters,
          value.themeColorTokenOverrideFragment)
    }
  }

  object ContentAdapter : Adapter<ThemeOverride.Content> {
    /**
     * Content has no nested fragment, so its read needs no rewind, which is why the parent wraps
     * it with obj() rather than obj(true).
     */
    private val fieldNames: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.Content {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.Content) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.Content {
      var __typename: String? = null
      var key: String? = null
      // Fields may arrive in any order; the index returned by selectName picks the branch, and any
      // other result ends the loop.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a Content object lacking either one throws through missingField
      // instead of producing an empty value.
      return ThemeOverride.Content(
        __typename = __typename ?: missingField(reader, "__typename"),
        key = key ?: missingField(reader, "key")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Uses the same two-pass scheme as ColorTokenOverrideAdapter, but the rewound object goes to the
   * dimension token fragment adapter.
   */
  object DimensionTokenOverrideAdapter : Adapter<ThemeOverride.DimensionTokenOverride> {
    private val typenameFields: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.DimensionTokenOverride {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.DimensionTokenOverride) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride.DimensionTokenOverride {
      var __typename: String? = null
      while (reader.selectName(typenameFields) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The nested fragment is read from the same object again
      reader.rewind()
      @Suppress("IMPLICIT_CAST_TO_ANY", "FROM_IMPLICIT_TYPE_PARAMETER_CAST")
      val themeDimensionTokenOverrideFragment =
          DesignTokenValueResponseAdapter.DesignTokenValueAdapter.fromJson(reader, customScalarAdapters)
      return ThemeOverride.DimensionTokenOverride(
        __typename = __typename ?: missingField(reader, "__typename"),
        themeDimensionTokenOverrideFragment = themeDimensionTokenOverrideFragment
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride.DimensionTokenOverride) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DesignTokenValueResponseAdapter.DesignTokenValueAdapter.toJson(writer, customScalarAdapters,
          value.themeDimensionTokenOverrideFragment)
    }
  }

  object ThemeOverrideAdapter : Adapter<ThemeOverride> {
    /**
     * The position of each name in this list is the selectName result matched in read, so
     * reordering the list means renumbering the when branches too.
     */
    private val fieldNames: List<String> = listOf(
      "__typename",
      "content",
      "themeOverrideAppearance",
      "colorTokenOverrides",
      "dimensionTokenOverrides",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ThemeOverride) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Collects each field into a nullable local, then builds the model once the known fields run
     * out. __typename and content are required and throw through missingField when absent, while
     * the other three stay null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverride {
      var __typename: String? = null
      var content: ThemeOverride.Content? = null
      var themeOverrideAppearance: ThemeOverrideAppearance? = null
      var colorTokenOverrides: List<ThemeOverride.ColorTokenOverride>? = null
      var dimensionTokenOverrides: List<ThemeOverride.DimensionTokenOverride>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = ContentAdapter.obj().fromJson(reader, customScalarAdapters)
          // The nullable, errorAware and catchToNull wrappers let a JSON null or a field error
          // become null here instead of failing the whole theme override.
          2 -> themeOverrideAppearance =
              ThemeOverrideAppearanceAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that ColorTokenOverrideAdapter.read can rewind
          // within it, and list() applies this to every array entry.
          3 -> colorTokenOverrides =
              ColorTokenOverrideAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> dimensionTokenOverrides =
              DimensionTokenOverrideAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ThemeOverride(
        __typename = __typename ?: missingField(reader, "__typename"),
        content = content ?: missingField(reader, "content"),
        themeOverrideAppearance = themeOverrideAppearance,
        colorTokenOverrides = colorTokenOverrides,
        dimensionTokenOverrides = dimensionTokenOverrides,
      )
    }

    /**
     * Emits the fields in a fixed order: __typename, content, appearance, then the two lists. Null
     * optional values are written out through the nullable wrappers rather than left out.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThemeOverride) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("content")
      ContentAdapter.obj().toJson(writer, customScalarAdapters, value.content)

      writer.name("themeOverrideAppearance")
      ThemeOverrideAppearanceAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.themeOverrideAppearance)
      writer.name("colorTokenOverrides")
      ColorTokenOverrideAdapter.obj(true).list().nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.colorTokenOverrides)
      writer.name("dimensionTokenOverrides")
      DimensionTokenOverrideAdapter.obj(true).list().nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.dimensionTokenOverrides)
    }
  }
}
