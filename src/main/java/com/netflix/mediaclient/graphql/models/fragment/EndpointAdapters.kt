/*
 * Converts FallbackEndpoint values to and from GraphQL JSON through Apollo's Adapter interface.
 * FallbackEndpointAdapter reads seven named fields and hands the three object-valued ones to the
 * nested adapters below, each wrapped by obj(true). Each nested adapter reads only __typename,
 * rewinds, and passes the same object to StringFieldFragmentAdapter, so every nested value holds
 * both the typename and a parsed fragment. Writing mirrors reading: keys go out in the order of
 * each names list, and nested fragment fields are written into their own object without a key of
 * their own.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.CardEmvcoThreeDsDeviceCollectionConfigurationFragment as FallbackEndpoint

public object EndpointAdapters {
  public object FallbackEndpointAdapter : Adapter<FallbackEndpoint> {
    /**
     * selectName returns a position in this list, and the when branches in read match those
     * positions by number, so adding or reordering a name means renumbering the branches.
     */
    private val names: List<String> = listOf(
        "__typename",
        "url",
        "token",
        "responseToken",
        "windowSize",
        "fallback",
        "fallbackUrl"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FallbackEndpoint =
        read(reader, adapters)

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, `value`: FallbackEndpoint): Unit = write(writer, adapters, value)

    /**
     * Fields are collected into nullable locals in whatever order the JSON supplies them, and a
     * repeated key overwrites the earlier value. Required fields are checked only after the loop,
     * so for an object holding just "url" reading runs to the end and then fails at the first
     * argument checked, __typename.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): FallbackEndpoint {
      var typename: String? = null
      var url: String? = null
      var token: String? = null
      var responseToken: FallbackEndpoint.ResponseToken? = null
      var windowSize: FallbackEndpoint.WindowSize? = null
      var fallback: FallbackEndpoint.Fallback? = null
      var fallbackUrl: String? = null

      loop@ while (true) {
        // Any result outside 0..6 ends the loop.
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          1 -> {
            url = StringAdapter.fromJson(reader, adapters)
          }
          2 -> {
            token = StringAdapter.fromJson(reader, adapters)
          }
          3 -> {
            // obj(true) opens and closes the nested JSON object around the adapter and buffers it,
            // which is what lets the nested adapter rewind inside it.
            responseToken = ResponseTokenAdapter.obj(true).fromJson(reader, adapters)
          }
          4 -> {
            windowSize = WindowSizeAdapter.obj(true).fromJson(reader, adapters)
          }
          5 -> {
            fallback = FallbackAdapter.obj(true).fromJson(reader, adapters)
          }
          6 -> {
            fallbackUrl = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // All seven fields are required: any local still null makes missingField throw, so a partly
      // filled FallbackEndpoint is never returned.
      return FallbackEndpoint(
        __typename = typename ?: missingField(reader, "__typename"),
        url = url ?: missingField(reader, "url"),
        token = token ?: missingField(reader, "token"),
        responseToken = responseToken ?: missingField(reader, "responseToken"),
        windowSize = windowSize ?: missingField(reader, "windowSize"),
        fallback = fallback ?: missingField(reader, "fallback"),
        fallbackUrl = fallbackUrl ?: missingField(reader, "fallbackUrl")
      )
    }

    /**
     * Emits keys in the same order as names and writes no begin or end markers, so the enclosing
     * object must already be open.
     */
    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      writer.name("url")
      StringAdapter.toJson(writer, adapters, value.url)

      writer.name("token")
      StringAdapter.toJson(writer, adapters, value.token)

      writer.name("responseToken")
      // Nested values use the same obj(true) wrapper as on read, which opens and closes their
      // objects.
      ResponseTokenAdapter.obj(true).toJson(writer, adapters, value.responseToken)

      writer.name("windowSize")
      WindowSizeAdapter.obj(true).toJson(writer, adapters, value.windowSize)

      writer.name("fallback")
      FallbackAdapter.obj(true).toJson(writer, adapters, value.fallback)

      writer.name("fallbackUrl")
      StringAdapter.toJson(writer, adapters, value.fallbackUrl)
    }
  }

  /**
   * Adapter for the fallback field; ResponseTokenAdapter and WindowSizeAdapter below repeat the
   * same read and write shape.
   */
  public object FallbackAdapter : Adapter<FallbackEndpoint.Fallback> {
    private val names: List<String> = listOf(
        "__typename"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        FallbackEndpoint.Fallback = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.Fallback
    ): Unit = write(writer, adapters, value)

    /**
     * The first pass looks only for __typename and stops once selectName returns anything but 0;
     * the whole object is then consumed again by the fragment adapter.
     */
    public fun read(reader: JsonReader, adapters: CustomScalarAdapters): FallbackEndpoint.Fallback {
      var typename: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // Rewind so the target fragment is read from the start of the same object.
      reader.rewind()
      // The fragment is parsed whatever the typename says, and before __typename is checked, so an
      // error inside the fragment is raised ahead of a missing typename.
      val target = FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, adapters)
      return FallbackEndpoint.Fallback(
        __typename = typename ?: missingField(reader, "__typename"),
        stringFieldFragment = target
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.Fallback
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // No writer.name precedes this call, so the fragment's fields land in the same object right
      // after __typename, matching how read parses them from that object.
      FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, adapters, value.stringFieldFragment)
    }
  }

  /**
   * Same two-pass read as FallbackAdapter, producing a ResponseToken from __typename plus the
   * fragment.
   */
  public object ResponseTokenAdapter : Adapter<FallbackEndpoint.ResponseToken> {
    private val names: List<String> = listOf(
        "__typename"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        FallbackEndpoint.ResponseToken = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.ResponseToken
    ): Unit = write(writer, adapters, value)

    public fun read(reader: JsonReader, adapters: CustomScalarAdapters):
        FallbackEndpoint.ResponseToken {
      var typename: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // Rewind so the target fragment is read from the start of the same object.
      reader.rewind()
      val target = FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, adapters)
      return FallbackEndpoint.ResponseToken(
        __typename = typename ?: missingField(reader, "__typename"),
        stringFieldFragment = target
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.ResponseToken
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, adapters, value.stringFieldFragment)
    }
  }

  /**
   * Same two-pass read as FallbackAdapter, producing a WindowSize from __typename plus the
   * fragment.
   */
  public object WindowSizeAdapter : Adapter<FallbackEndpoint.WindowSize> {
    private val names: List<String> = listOf(
        "__typename"
        )

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        FallbackEndpoint.WindowSize = read(reader, adapters)

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.WindowSize
    ): Unit = write(writer, adapters, value)

    public fun read(reader: JsonReader, adapters: CustomScalarAdapters):
        FallbackEndpoint.WindowSize {
      var typename: String? = null

      loop@ while (true) {
        when (reader.selectName(names)) {
          0 -> {
            typename = StringAdapter.fromJson(reader, adapters)
          }
          else -> break@loop
        }
      }
      // Rewind so the target fragment is read from the start of the same object.
      reader.rewind()
      val target = FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, adapters)
      return FallbackEndpoint.WindowSize(
        __typename = typename ?: missingField(reader, "__typename"),
        stringFieldFragment = target
      )
    }

    public fun write(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: FallbackEndpoint.WindowSize
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, adapters, value.stringFieldFragment)
    }
  }
}
