package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FragmentAdapters {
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
        // selectName returns the index into NAMES, so the case numbers must follow that list's
        // order; any other result ends the loop.
        when (reader.selectName(NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> red = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> green = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> blue = IntAdapter.fromJson(reader, customScalarAdapters)
          // alpha is optional: errorAware().catchToNull() turns a field error into null instead of
          // failing the whole fragment.
          4 -> alpha =
              NullableDoubleAdapter.errorAware().catchToNull().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename, red, green or blue makes missingField throw; only alpha may end up
      // null.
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
      writer.name("alpha")
      // alpha is written even when null, producing an explicit JSON null.
      NullableDoubleAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters,
          value.alpha)
    }
  }
}
