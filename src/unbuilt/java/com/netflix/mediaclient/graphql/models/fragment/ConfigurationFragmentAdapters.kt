/*
 * Reads and writes ConfigurationFragment as JSON through the Apollo Adapter interface, with
 * fromJson and toJson forwarding to read and write. read collects two scalar fields from the
 * current object. It then rewinds the reader three times, so three other fragment adapters each
 * parse that same object in turn. write emits the scalars first, then lets those three adapters
 * append their fields to the same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ConfigurationFragmentAdapters {
  object ConfigurationFragmentAdapter : Adapter<ConfigurationFragment> {
    /**
     * The index in this list is what selectName returns, so its order must match the 0 and 1
     * branches in read.
     */
    private val names: List<String> = listOf("__typename", "configurationName")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ConfigurationFragment =
        read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConfigurationFragment
    ) = write(writer, adapters, value)

    /**
     * Expects the reader to be inside an object that is already open, since it makes no begin or
     * end call itself.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ConfigurationFragment {
      var __typename: String? = null
      var configurationName: String? = null

      // Any selectName result other than 0 or 1 ends the loop, and the rewinds below then restart
      // from the object's start.
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, adapters)
          1 -> configurationName = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // Each fragment spread reads the same object again from its start
      reader.rewind()
      val baseConfigurationFragment =
          BaseConfigurationFragmentAdapters.BaseConfigurationFragmentAdapter.read(reader, adapters)
      reader.rewind()
      val configurationDetailsFragment =
          ConfigurationDetailsFragmentAdapters.ConfigurationDetailsFragmentAdapter.read(reader, adapters)
      reader.rewind()
      val configurationExtrasFragment =
          ConfigurationExtrasFragmentAdapters.ConfigurationExtrasFragmentAdapter.read(reader, adapters)

      // A null here means the key never matched in the loop. missingField then raises an error
      // naming that field, so no fragment is built without its scalars.
      return ConfigurationFragment(
          __typename ?: missingField(reader, "__typename"),
          configurationName ?: missingField(reader, "configurationName"),
          baseConfigurationFragment,
          configurationDetailsFragment,
          configurationExtrasFragment
      )
    }

    /**
     * Writes into an object the caller has already opened. The three fragment writers add their
     * fields after the scalars without any separate nesting.
     */
    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ConfigurationFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)
      writer.name("configurationName")
      StringAdapter.toJson(writer, adapters, value.configurationName)
      BaseConfigurationFragmentAdapters.BaseConfigurationFragmentAdapter.write(
          writer, adapters, value.baseConfigurationFragment)
      ConfigurationDetailsFragmentAdapters.ConfigurationDetailsFragmentAdapter.write(
          writer, adapters, value.configurationDetailsFragment)
      ConfigurationExtrasFragmentAdapters.ConfigurationExtrasFragmentAdapter.write(
          writer, adapters, value.configurationExtrasFragment)
    }
  }
}
