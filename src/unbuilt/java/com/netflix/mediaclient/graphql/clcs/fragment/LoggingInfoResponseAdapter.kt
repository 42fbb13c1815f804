package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.Action as LoggingInfo

public object LoggingInfoResponseAdapter {
  public object LoggingInfoAdapter : Adapter<LoggingInfo> {
    private val FIELD_NAMES: List<String> = listOf("__typename", "loggingAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoggingInfo {
      var typename: String? = null
      var loggingAction: String? = null
      while (true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // loggingAction is optional. A JSON null, an absent field or a read error all leave it
          // null, but __typename must still be present.
          1 -> loggingAction = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return  LoggingInfo(
        __typename = typename ?: missingField(reader, "__typename"),
        loggingAction = loggingAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoggingInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("loggingAction")
      // Written with the same wrappers used on read, so a null loggingAction is emitted under its
      // key instead of being dropped.
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingAction)
    }
  }
}
