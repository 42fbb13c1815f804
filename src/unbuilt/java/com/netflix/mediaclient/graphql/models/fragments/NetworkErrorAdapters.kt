/*
 * Converts four nested MetricCard types between JSON and objects. A MetricCard holds an optional
 * MetricGroup under the JSON name uouCardFrameAndroid, and that group holds an optional DiffKey as
 * topComponent and an optional MetricKey as bottomComponent. Each adapter's fromJson and toJson
 * only hand off to its public read and write, which other adapters can also call directly. Reading
 * walks the fields of an object that is already open, while nested groups and keys are opened and
 * closed by the obj() wrapper around their adapter. Writing emits the same field names that read
 * looks for, so JSON written here can be read back.
 */
package com.netflix.mediaclient.graphql.models.fragments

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
import com.netflix.mediaclient.graphql.models.fragments.MetricCard.DiffKey
import com.netflix.mediaclient.graphql.models.fragments.MetricCard.MetricGroup
import com.netflix.mediaclient.graphql.models.fragments.MetricCard.MetricKey

public object NetworkErrorAdapters {
  /**
   * Reads and writes a MetricKey as two required strings, __typename and key.
   */
  public object MetricKeyAdapter : Adapter<MetricKey> {
    public const val adapterVersion: Int = 8

    /**
     * The position of each name in this list is the branch number in read's when, so the list
     * order and the branches must change together.
     */
    private val fieldNames: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricKey {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricKey,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Consumes fields until selectName gives an index the when does not handle, keeping the last
     * value if a name repeats; e.g. {"__typename":"X","key":"k"} yields a MetricKey with typename
     * X and key k.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricKey {
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a MetricKey is never built without both strings; checking after
      // the loop lets the fields arrive in any order.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (key == null) {
        missingField(reader, "key")
      }

      return MetricKey(
        __typename = __typename,
        key = key
      )
    }

    /**
     * Emits only the two fields and not the surrounding braces; the caller or the obj() wrapper
     * must already have begun the object.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricKey,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Reads and writes a MetricCard, whose card property travels under the JSON name
   * uouCardFrameAndroid.
   */
  public object MetricCardAdapter : Adapter<MetricCard> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename", "uouCardFrameAndroid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricCard {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricCard,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricCard {
      var __typename: String? = null
      var card: MetricGroup? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          // The wrapper chain opens the nested object, accepts JSON null and maps an error
          // reported for this field to null, so card can be null while the MetricCard itself still
          // reads.
          1 -> card =
              MetricGroupAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Only __typename is required here; a missing uouCardFrameAndroid simply leaves card null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MetricCard(
        __typename = __typename,
        card = card
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("uouCardFrameAndroid")
      // Uses the same wrapper chain as read, so a null card is written as JSON null under
      // uouCardFrameAndroid.
      MetricGroupAdapter.obj().nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.card)
    }
  }

  /**
   * Same shape as MetricKeyAdapter: both strings are required and may be read in any order.
   */
  public object DiffKeyAdapter : Adapter<DiffKey> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiffKey {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiffKey,
    ) {
      write(writer, customScalarAdapters, value)
    }

    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiffKey {
      var __typename: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (key == null) {
        missingField(reader, "key")
      }

      return DiffKey(
        __typename = __typename,
        key = key
      )
    }

    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DiffKey,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Reads and writes a MetricGroup, whose two components go through the DiffKey and MetricKey
   * adapters above inside the same optional-object wrappers.
   */
  public object MetricGroupAdapter : Adapter<MetricGroup> {
    public const val adapterVersion: Int = 8

    private val fieldNames: List<String> = listOf("__typename", "topComponent", "bottomComponent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricGroup {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricGroup,
    ) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Each component ends up null when absent or null in the JSON, while __typename stays
     * required; e.g. {"__typename":"G","topComponent":null} gives a group with both components
     * null.
     */
    public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetricGroup {
      var __typename: String? = null
      var topComponent: DiffKey? = null
      var bottomComponent: MetricKey? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          1 -> topComponent =
              DiffKeyAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          2 ->
              bottomComponent =
              MetricKeyAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MetricGroup(
        __typename = __typename,
        topComponent = topComponent,
        bottomComponent = bottomComponent
      )
    }

    /**
     * Always writes both component names, emitting null for an absent one, so the output carries
     * all three keys.
     */
    public fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      writer.name("topComponent")
      DiffKeyAdapter.obj().nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.topComponent)

      writer.name("bottomComponent")
      MetricKeyAdapter.obj().nullable().errorAware().catchToNull().toJson(writer,
          customScalarAdapters, value.bottomComponent)
    }
  }
}
