/*
 * Reads and writes one JSON object from a table of name-to-adapter pairs, where each pair's
 * position is the index of its value. fromJson fills an array by that index and passes it, wrapped
 * in Values, to build. toJson asks values for a list in the same order and writes it name by name.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads the named fields of one object with their adapters, then builds T from the values. */
internal class Fields<T : Any>(
  private val fields: List<Pair<String, Adapter<*>>>,
  private val values: (T) -> List<Any?>,
  private val build: (Values) -> T,
) : Adapter<T> {
  private val names = fields.map { it.first }

  /**
   * Expects to be inside the object already; callers wrap this adapter with obj().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    // Fields never seen stay null, which Values.required turns into an exception and get returns
    // as null.
    val read = arrayOfNulls<Any?>(fields.size)
    while (true) {
      val index = reader.selectName(names)
      if (index < 0) break
      read[index] = fields[index].second.fromJson(reader, customScalarAdapters)
    }
    return build(Values(names, read))
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    // The list from values must have one entry per field, in field order, since each entry takes
    // its name and adapter by index.
    values(value).forEachIndexed { index, field ->
      writer.name(names[index])
      (fields[index].second as Adapter<Any?>).toJson(writer, customScalarAdapters, field)
    }
  }
}

internal class Values(private val names: List<String>, private val read: Array<Any?>) {
  @Suppress("UNCHECKED_CAST")
  operator fun <V> get(index: Int): V = read[index] as V

  @Suppress("UNCHECKED_CAST")
  fun <V : Any> required(index: Int): V =
      read[index] as V? ?: throw IllegalStateException("Field '${names[index]}' is missing or null")
}
