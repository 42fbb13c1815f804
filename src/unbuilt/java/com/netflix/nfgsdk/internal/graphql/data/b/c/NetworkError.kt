/*
 * Serializes a Session input, writing each of its three optional fields only when Present, and
 * throws if asked to read one. The secondField key is built at call time by decode, which mixes a
 * per-position XOR with the fixed NAME_KEY.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.netflix.nfgsdk.internal.graphql.data.b.Session

public object NetworkError : Adapter<Session> {
  private const val NAME_KEY: Long = 1971960393927509963L

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Session {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Session,
  ) {
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.token)
    }
    if (value.secondField is Optional.Present) {
      // intern() returns the pooled String for the decoded key, so repeated calls share one
      // instance.
      writer.name(decode("", 28097).intern())
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.secondField)
    }
    if (value.durationMs is Optional.Present) {
      writer.name("durationMs")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters,
          value.durationMs)
    }
  }

  // Reverses the per-character XOR that hides the stored field name.
  private fun decode(encoded: String, key: Int): String {
    val chars = encoded.toCharArray()
    val decoded = CharArray(chars.size)
    for (index in chars.indices) {
      // The char code is XORed with index*key, widened to Long for the XOR with NAME_KEY, then cut
      // to Int and Char, which keeps the low 16 bits; at index 0 the index term is zero, so only
      // NAME_KEY changes that character.
      decoded[index] = ((chars[index].code xor (index * key)).toLong() xor NAME_KEY).toInt().toChar()
    }
    return String(decoded)
  }
}
