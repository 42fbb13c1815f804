/*
 * Reads and writes the JSON object holding the createAutoLoginToken result as an AutoLoginToken,
 * using an Apollo adapter whose fromJson and toJson delegate to its read and write methods.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.AutoLoginToken

class ParseError {
  object AutoLoginTokenAdapter : Adapter<AutoLoginToken> {
    private val names: List<String> = listOf("createAutoLoginToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoLoginToken = AutoLoginTokenAdapter.readAutoLoginToken(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoLoginToken,
    ) = AutoLoginTokenAdapter.writeAutoLoginToken(writer, customScalarAdapters, value)


    fun readAutoLoginToken(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoLoginToken {
      var createAutoLoginToken: String? = null
      while (true) {
        // If the key appears more than once the last value wins, and the loop stops when no listed
        // key remains.
        when (reader.selectName(names)) {
          0 -> createAutoLoginToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing createAutoLoginToken key leaves the variable null, so the !! throws
      // NullPointerException instead of building a token.
      return AutoLoginToken(
        createAutoLoginToken = createAutoLoginToken!!
      )
    }

    fun writeAutoLoginToken(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoLoginToken,
    ) {
      writer.name("createAutoLoginToken")
      // This writes the single key that readAutoLoginToken expects, so a written token can be read
      // back by this adapter.
      StringAdapter.toJson(writer, customScalarAdapters,
          value.createAutoLoginToken)
    }
  }
}
