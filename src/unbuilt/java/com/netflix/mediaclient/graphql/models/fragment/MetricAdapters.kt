package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MetricAdapters {
  object ModuleAdapter : Adapter<ModuleInfo> {
    /**
     * Positions in this list are the branch numbers in read; change both together.
     */
    private val NAMES = listOf<String>("__typename", "id", "adModuleType")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ModuleInfo {
      return read(reader, adapters)
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ModuleInfo
    ) {
      write(writer, adapters, `value`)
    }

    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ModuleInfo {
      var typename: String? = null
      var id: String? = null
      var adModuleType: String? = null
      // The loop ends once selectName returns anything but an index into NAMES; a repeated name
      // overwrites the earlier value.
      loop@ while(true) {
        when(reader.selectName(NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          1 -> id = StringAdapter.fromJson(reader, adapters)
          2 -> adModuleType = StringAdapter.fromJson(reader, adapters)
          else -> break@loop
        }
      }
      // missingField never returns, so a ModuleInfo comes only from a complete object; the first
      // absent field in this order is the one reported.
      if(typename == null) {
        missingField(reader, "__typename")
      } else if(id == null) {
        missingField(reader, "id")
      } else if(adModuleType == null) {
        missingField(reader, "adModuleType")
      } else {
        return ModuleInfo(typename, id, adModuleType)
      }
    }

    fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: ModuleInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, `value`.typename)
      writer.name("id")
      StringAdapter.toJson(writer, adapters, `value`.id)
      writer.name("adModuleType")
      StringAdapter.toJson(writer, adapters, `value`.adModuleType)
    }
  }
}
