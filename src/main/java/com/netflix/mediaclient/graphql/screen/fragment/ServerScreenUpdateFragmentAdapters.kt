/*
 * Reads and writes the server-screen-update fragment as Apollo JSON, with one adapter object for
 * each nested type. ServerScreenUpdateFragmentAdapter reads the top-level keys and passes each
 * entry of inputFieldRequirements to InputFieldRequirementAdapter. That adapter passes its field
 * object to FieldAdapter, which takes __typename and then lets FieldFragmentAdapters read the same
 * object again. Each read gathers values into local nullables and loops until selectName returns
 * no index from its list, then checks the required keys. Each write emits its keys in a fixed
 * order, and no adapter keeps state between calls.
 */
package com.netflix.mediaclient.graphql.screen.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragments.RequestScreenUpdate as ServerScreenUpdateFragment

object ServerScreenUpdateFragmentAdapters {
  /**
   * Reads only __typename itself and leaves every other property of a field object to
   * FieldFragmentAdapters, so each field object is read twice.
   */
  object FieldAdapter : Adapter<ServerScreenUpdateFragment.Field> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @JvmField
    val MARKER: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment.Field = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment.Field
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment.Field {
      var __typename: String? = null
      // With a one-entry list, selectName can only match index 0, so the loop runs while
      // __typename is the next match and ends on any other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      // The fragment is read before __typename is checked, so a missing __typename is reported
      // only after the fragment read has succeeded.
      val inputFieldFragment =
          FieldFragmentAdapters.FieldFragmentAdapter.readFragment(reader, customScalarAdapters)
      // missingField throws instead of returning, which is why __typename counts as non-null in
      // the constructor call below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ServerScreenUpdateFragment.Field(__typename, inputFieldFragment)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment.Field
    ) {
      // Emits only name/value pairs; the enclosing object is opened and closed by the caller, such
      // as the obj(true) wrapper in InputFieldRequirementAdapter.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.getTypename())
      FieldFragmentAdapters.FieldFragmentAdapter.writeFragment(writer, customScalarAdapters,
          value.getFieldFragment())
    }
  }

  object InputFieldRequirementAdapter : Adapter<ServerScreenUpdateFragment.InputFieldRequirement> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "field", "required")

    @JvmField
    val MARKER: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment.InputFieldRequirement = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment.InputFieldRequirement
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment.InputFieldRequirement {
      var __typename: String? = null
      var field: ServerScreenUpdateFragment.Field? = null
      var required: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested field object, which FieldAdapter.read needs because it
          // rewinds the reader to read that object a second time.
          1 -> field = FieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
          2 -> required = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required. {"__typename":"X","field":{...},"required":true} yields
      // InputFieldRequirement("X", field, true), while the same object without "required" makes
      // missingField throw below.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (field == null) {
        missingField(reader, "field")
      }
      if (required == null) {
        missingField(reader, "required")
      }
      return ServerScreenUpdateFragment.InputFieldRequirement(__typename, field, required)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment.InputFieldRequirement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.getTypename())

      writer.name("field")
      // Uses the same buffered wrapper as read, so the field is written as its own nested object.
      FieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.getField())

      writer.name("required")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.getRequired())
    }
  }

  object ServerScreenUpdateFragmentAdapter : Adapter<ServerScreenUpdateFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "serverScreenUpdate",
        "inputFieldRequirements")

    @JvmField
    val MARKER: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment
    ) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ServerScreenUpdateFragment {
      var __typename: String? = null
      var serverScreenUpdate: String? = null
      var inputFieldRequirements: List<ServerScreenUpdateFragment.InputFieldRequirement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> serverScreenUpdate = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is an object read by InputFieldRequirementAdapter, and the whole
          // list may be null; errorAware plus catchToNull turn a failure in this field into null
          // instead of failing the fragment.
          2 ->
              inputFieldRequirements =
              InputFieldRequirementAdapter.obj().list().nullable().errorAware().catchToNull()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      // inputFieldRequirements gets no check: it stays null both when the key is absent and when
      // reading it failed.
      if (serverScreenUpdate == null) {
        missingField(reader, "serverScreenUpdate")
      }
      return ServerScreenUpdateFragment(__typename, serverScreenUpdate, inputFieldRequirements)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ServerScreenUpdateFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.getTypename())

      writer.name("serverScreenUpdate")
      StringAdapter.toJson(writer, customScalarAdapters, value.getServerScreenUpdate())

      writer.name("inputFieldRequirements")
      // Written with the same adapter chain as read, so a null list goes through the nullable
      // wrapper.
      InputFieldRequirementAdapter.obj().list().nullable().errorAware().catchToNull()
          .toJson(writer, customScalarAdapters, value.getInputFieldRequirements())
    }
  }
}
