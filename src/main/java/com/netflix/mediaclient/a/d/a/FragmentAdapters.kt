/*
 * Converts between Apollo's streaming JSON reader/writer and the models for the fragment imported
 * as MetricFragment, its nested Field object, and DesignRGBAFragment. Each reader calls selectName
 * against a fixed list of response names and keeps each matched value in a local variable. It
 * loops until selectName returns an index outside that list, then checks the required fields
 * through missingField, which throws. Nullable scalars pass through errorAware().catchToNull(), so
 * a field error becomes null instead of failing the whole object. Writers emit every name in a
 * fixed order and write nulls explicitly.
 */
package com.netflix.mediaclient.a.d.a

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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.netflix.mediaclient.a.d.a.SetField as MetricFragment

object FragmentAdapters {
  /**
   * Adapter for the nested "field" object: it reads __typename itself and hands the rest of the
   * same object to the field-fragment adapter.
   */
  object FieldAdapter : Adapter<MetricFragment.Field> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricFragment.Field = readField(reader = reader, customScalarAdapters = customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricFragment.Field,
    ) = writeField(writer = writer, customScalarAdapters = customScalarAdapters, `value` = value)

    fun readField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricFragment.Field {
      var __typename: String? = null

      // Index 0 stores __typename; any other index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // This read happens before the __typename check, so a parse error in the fragment is
      // reported before a missing __typename would be.
      val fieldFragment = FieldFragmentAdapters.FieldFragmentAdapter.readFragment(reader, customScalarAdapters)

      // missingField throws, so the constructor below only ever receives a non-null __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MetricFragment.Field(__typename=__typename, fieldFragment=fieldFragment)
    }

    fun writeField(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricFragment.Field,
    ) {
      // There is no beginObject or endObject here; the obj wrapper used by callers opens and
      // closes the object, and the fragment writes its own names into it after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.FieldFragmentAdapter.writeFragment(writer, customScalarAdapters, value.fieldFragment)
    }
  }

  object MetricFragmentAdapter : Adapter<MetricFragment> {
    /**
     * The list positions match the when branches below: 0 __typename, 1 field, 2 stringValue, 3
     * booleanValue, 4 intValue.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "field", "stringValue",
        "booleanValue", "intValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricFragment = readField(reader = reader, customScalarAdapters = customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricFragment,
    ) = writeField(writer = writer, customScalarAdapters = customScalarAdapters, `value` = value)

    fun readField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MetricFragment {
      var __typename: String? = null
      var field: MetricFragment.Field? = null
      var stringValue: String? = null
      var booleanValue: Boolean? = null
      var intValue: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers the nested object, and FieldAdapter's rewind depends on that buffer
          // to read the object a second time.
          1 -> field = FieldAdapter.obj(true).fromJson(reader, customScalarAdapters)

          // When there is a field error at this path, errorAware surfaces it and catchToNull turns
          // it into null, so parsing continues with stringValue = null.
          2 -> stringValue = NullableStringAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          3 -> booleanValue = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          4 -> intValue = NullableIntAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // Only __typename and field are required, so {"__typename":"X","field":{...}} yields an
      // object whose three values are all null.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (field == null) {
        missingField(reader, "field")
      }

      return MetricFragment(__typename=__typename, field=field, stringValue=stringValue,
          booleanValue=booleanValue, intValue=intValue)
    }

    fun writeField(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MetricFragment,
    ) {
      // The write order matches RESPONSE_NAMES, and null values are written as JSON null rather
      // than left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("field")
      FieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.field)
      writer.name("stringValue")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.stringValue)
      writer.name("booleanValue")
      NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.booleanValue)
      writer.name("intValue")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.intValue)
    }
  }

  /**
   * Reads and writes a colour whose red, green and blue are required integers and whose alpha is
   * an optional double.
   */
  object DesignRGBAFragmentAdapter : Adapter<DesignRGBAFragment> {
    private val NAMES: List<String> = listOf("__typename", "red", "green", "blue", "alpha")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DesignRGBAFragment {
      var __typename: String? = null
      var red: Int? = null
      var green: Int? = null
      var blue: Int? = null
      var alpha: Double? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> red = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> green = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> blue = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> alpha =
              NullableDoubleAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in argument order, so the first missing key among __typename, red,
      // green and blue is the one reported; alpha stays null when it is absent or errored.
      return DesignRGBAFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        red = red ?: missingField(reader, "red"),
        green = green ?: missingField(reader, "green"),
        blue = blue ?: missingField(reader, "blue"),
        alpha = alpha
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DesignRGBAFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("red")
      IntAdapter.toJson(writer, customScalarAdapters, value.red)
      writer.name("green")
      IntAdapter.toJson(writer, customScalarAdapters, value.green)
      writer.name("blue")
      IntAdapter.toJson(writer, customScalarAdapters, value.blue)
      // alpha is always written, as null when the model has none.
      writer.name("alpha")
      NullableDoubleAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.alpha)
    }
  }
}
