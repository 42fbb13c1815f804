/*
 * Converts the reCAPTCHA GraphQL fragment and its four nested objects between JSON and model
 * objects through Apollo adapters. ReCaptchaFragmentAdapter drives the top level and hands each
 * nested field to one of the inner adapters; every adapter's fromJson and toJson simply delegate
 * to its own read and write. Config is read in one pass. The result, error and response-time
 * adapters read their object twice: once for __typename, then again after a rewind through a
 * field-fragment adapter. Each write mirrors its read and emits names in RESPONSE_NAMES order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.a.d.a.RecaptchaExecute as ReCaptchaFragment

object ReCaptchaAdapters {
  object ConfigAdapter : Adapter<ReCaptchaFragment.Config> {
    /**
     * Field names matched by selectName. A name's position in this list is the index the when
     * branches in read switch on, so reordering the list means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename",  "siteKey",  "timeoutMs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.Config = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.Config
    ) { write(writer, customScalarAdapters, value) }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.Config {
      var __typename: String? = null
      var siteKey: String? = null
      var timeoutMs: Int? = null
      // Each pass takes one listed field, so fields may arrive in any order, and any selectName
      // result other than 0, 1 or 2 ends the loop. For
      // {"__typename":"X","siteKey":"k","timeoutMs":5000} the branches run 0, 1 and 2, and then
      // the loop exits.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so past these checks all three locals are known to be
      // non-null. An object without timeoutMs fails here instead of producing a Config.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (siteKey == null) {
        missingField(reader, "siteKey")
      }
      if (timeoutMs == null) {
        missingField(reader, "timeoutMs")
      }
      return ReCaptchaFragment.Config(__typename, siteKey, timeoutMs)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.Config
    ) {
      // Values are written straight after their names into an object the caller has already
      // opened; this method neither begins nor ends an object itself.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("siteKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
      writer.name("timeoutMs")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
    }
  }

  /**
   * Reads __typename, then reads the same JSON object a second time through
   * StringFieldFragmentAdapter, so both parts come from one object.
   */
  object ReCaptchaResultAdapter : Adapter<ReCaptchaFragment.ReCaptchaResult> {
    /**
     * Only __typename is taken in the first pass; the other fields are read by the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaResult = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaResult
    ) { write(writer, customScalarAdapters, value) }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaResult {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      val reCaptchaValueFragment =
          FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, customScalarAdapters)
      // This check runs only after the fragment pass, so a failure inside
      // StringFieldFragmentAdapter.read surfaces before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ReCaptchaFragment.ReCaptchaResult(__typename, reCaptchaValueFragment)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaResult
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so whatever the fragment adapter writes lands in the
      // same object as __typename, matching the way read takes both parts from one object.
      FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, customScalarAdapters,
          value.stringFieldFragment)
    }
  }

  /**
   * Same two-pass shape as ReCaptchaResultAdapter, producing a ReCaptchaError that pairs
   * __typename with the value read by StringFieldFragmentAdapter.
   */
  object ReCaptchaErrorAdapter : Adapter<ReCaptchaFragment.ReCaptchaError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaError = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaError
    ) { write(writer, customScalarAdapters, value) }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaError {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      val reCaptchaValueFragment =
          FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ReCaptchaFragment.ReCaptchaError(__typename, reCaptchaValueFragment)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, customScalarAdapters,
          value.stringFieldFragment)
    }
  }

  /**
   * Same two-pass read as ReCaptchaResultAdapter, but the second pass goes through
   * IntegerFieldFragmentAdapter.
   */
  object ReCaptchaResponseTimeAdapter : Adapter<ReCaptchaFragment.ReCaptchaResponseTime> {
    /**
     * As in the other two-pass adapters, only __typename is matched before the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaResponseTime = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaResponseTime
    ) { write(writer, customScalarAdapters, value) }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment.ReCaptchaResponseTime {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment's own fields.
      reader.rewind()
      val responseFragment =
          FieldFragmentAdapters.IntegerFieldFragmentAdapter.read(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ReCaptchaFragment.ReCaptchaResponseTime(__typename, responseFragment)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment.ReCaptchaResponseTime
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The integer fragment's fields are written into the same object right after __typename,
      // with no name of their own.
      FieldFragmentAdapters.IntegerFieldFragmentAdapter.write(writer, customScalarAdapters,
          value.integerFieldFragment)
    }
  }

  object ReCaptchaFragmentAdapter : Adapter<ReCaptchaFragment> {
    /**
     * All five fields are required; read fails if any of them is absent, including each of the
     * three nested objects.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename",  "config",  "reCaptchaResult",
        "reCaptchaError",  "reCaptchaResponseTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReCaptchaFragment = read(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment
    ) { write(writer, customScalarAdapters, value) }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReCaptchaFragment {
      var __typename: String? = null
      var config: ReCaptchaFragment.Config? = null
      var reCaptchaResult: ReCaptchaFragment.ReCaptchaResult? = null
      var reCaptchaError: ReCaptchaFragment.ReCaptchaError? = null
      var reCaptchaResponseTime: ReCaptchaFragment.ReCaptchaResponseTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Config uses obj() without buffering because ConfigAdapter reads its object in one
          // pass. The next three use obj(true), which buffers the nested object so that their
          // rewind back to its start is possible.
          1 -> config = ConfigAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> reCaptchaResult = ReCaptchaResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          3 -> reCaptchaError = ReCaptchaErrorAdapter.obj(true).fromJson(reader, customScalarAdapters)
          4 -> reCaptchaResponseTime = ReCaptchaResponseTimeAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order after the loop, and the first missing field throws. If both
      // config and reCaptchaError are absent, the error names config.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (config == null) {
        missingField(reader, "config")
      }
      if (reCaptchaResult == null) {
        missingField(reader, "reCaptchaResult")
      }
      if (reCaptchaError == null) {
        missingField(reader, "reCaptchaError")
      }
      if (reCaptchaResponseTime == null) {
        missingField(reader, "reCaptchaResponseTime")
      }
      return ReCaptchaFragment(__typename, config, reCaptchaResult, reCaptchaError,
          reCaptchaResponseTime)
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReCaptchaFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested objects are wrapped by the same obj() and obj(true) adapters that read uses, so
      // the written JSON has the shape read expects.
      writer.name("config")
      ConfigAdapter.obj().toJson(writer, customScalarAdapters, value.config)
      writer.name("reCaptchaResult")
      ReCaptchaResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.reCaptchaResult)
      writer.name("reCaptchaError")
      ReCaptchaErrorAdapter.obj(true).toJson(writer, customScalarAdapters, value.reCaptchaError)
      writer.name("reCaptchaResponseTime")
      ReCaptchaResponseTimeAdapter.obj(true).toJson(writer, customScalarAdapters,
          value.reCaptchaResponseTime)
    }
  }
}
