/*
 * Converts a JSON object into a JSONException and writes one back. Root reads name, definition and
 * status, handing the nested objects to Definition and Status; each of those reads __typename,
 * rewinds and passes the whole object to a fragment adapter, then pairs the typename with the
 * parsed fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public class ServerError {
  public object Root : Adapter<JSONException> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "definition", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException {
      var name: String? = null
      var definition: JSONException.JSONException_2? = null
      var status: JSONException.NetworkError? = null
      while (true) {
        // selectName gives the field's index in RESPONSE_NAMES; any other result ends the loop, so
        // the three fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the inner adapter's rewind can read it again;
          // nullable() lets a JSON null definition stay null.
          1 -> definition = Definition.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> status = Status.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name and status are required: if either was never read, !! throws a NullPointerException,
      // while definition may stay null.
      return JSONException(name!!, definition, status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.name("definition")
      Definition.obj(true).nullable().toJson(writer, customScalarAdapters, value.ParseError())
      writer.name("status")
      Status.obj(true).toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object Definition : Adapter<JSONException.JSONException_2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException.JSONException_2 {
      var __typename: String? = null
      // Only __typename is read here; the fragment's own fields are left for the fragment adapter
      // after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename makes check throw IllegalStateException with this message instead of
      // returning an untyped value.
      check(__typename != null) { "__typename was not found" }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError
          .fromJson(reader, customScalarAdapters)
      return JSONException.JSONException_2(__typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException.JSONException_2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
      // The fragment adapter is given no field name, so its output continues the object right
      // after __typename.
      com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError
          .toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object Status : Adapter<JSONException.NetworkError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException.NetworkError {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      check(__typename != null) { "__typename was not found" }
      // Rewind so the fragment adapter reads the whole object again
      reader.rewind()
      // Same pattern as Definition, except that the rewound object goes to
      // values.AuthFailureError.
      val fragment = values.AuthFailureError.fromJson(reader, customScalarAdapters)
      return JSONException.NetworkError(__typename, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException.NetworkError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.ParseError())
      values.AuthFailureError.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }
}
