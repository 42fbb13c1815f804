/*
 * Converts a countdown fragment, its accessibility description and its completion object between
 * JSON and Kotlin objects. Each fromJson reads its own keys in a loop, rewinds the reader to the
 * start of the same object, and hands the whole object to another fragment's adapter, storing that
 * result beside its own fields. Each toJson writes its own keys and then lets that fragment
 * adapter add its keys to the same open object. CountdownFragmentAdapter uses the two nested
 * adapters for keys 1 and 4.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

// The spread fragments are read from the same JSON object after the reader is rewound.
object CountdownFragmentResponseAdapter {

    /**
     * Only __typename is read here; everything else in the object is parsed by
     * AccessibilityDescriptionFragmentAdapter.
     */
    object AccessibilityDescriptionAdapter : Adapter<CountdownFragment.AccessibilityDescription> {
      private val TYPENAME_FIELD_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountdownFragment.AccessibilityDescription {
        var typename: String? = null
        // The loop runs until selectName gives any result other than index 0, which ends the scan
        // of this object's own keys.
        while (true) {
          when (reader.selectName(TYPENAME_FIELD_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The loop above has consumed the object, so without this rewind the fragment adapter
        // would find no keys left to read.
        reader.rewind()
        val accessibilityDescriptionFragment = AccessibilityDescriptionFragmentResponseAdapter.AccessibilityDescriptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing or null __typename makes missingField throw, so no description is built
        // without a type name.
        return CountdownFragment.AccessibilityDescription(
          typename ?: missingField(reader, "__typename"),
          accessibilityDescriptionFragment
        )
      }

      /**
       * No begin or end object is written here: the caller has the object open, and the fragment
       * adapter adds its keys into it after __typename.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountdownFragment.AccessibilityDescription) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AccessibilityDescriptionFragmentResponseAdapter.AccessibilityDescriptionFragmentAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptionFragment)
      }
    }

  object CountdownFragmentAdapter : Adapter<CountdownFragment> {
    /**
     * Positions in this list are the indices matched by the when below, so the list and the
     * branches must change together.
     */
    private val FIELD_NAMES = listOf("__typename", "accessibilityDescription", "trackingInfo", "loggingViewName", "onCountdownCompleted", "timeoutMs", "timeoutMsWithTTS")

    /**
     * Given {"__typename":"Countdown","timeoutMs":5000}, only indices 0 and 5 match, so the result
     * has timeoutMs 5000 and null for every other optional field, since absent keys leave their
     * local at null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountdownFragment {
      var typename: String? = null
      var accessibilityDescription: CountdownFragment.AccessibilityDescription? = null
      var trackingInfo: String? = null
      var loggingViewName: String? = null
      var onCountdownCompleted: CountdownFragment.OnCountdownCompleted? = null
      var timeoutMs: Int? = null
      var timeoutMsWithTTS: Int? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) asks for a buffered reader, which the nested adapter needs because it
          // rewinds; nullable and catchToNull let a JSON null or a caught error become a null
          // property.
          1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 -> onCountdownCompleted = OnCountdownCompletedAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 -> timeoutMs = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          6 -> timeoutMsWithTTS = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The component fragment reads this same object from its start, so keys already read here
      // are seen by it again.
      reader.rewind()
      val countdownComponentFragment = CountdownComponentFragmentResponseAdapter.CountdownComponentFragmentAdapter.fromJson(reader, customScalarAdapters)
      return CountdownFragment(
        typename ?: missingField(reader, "__typename"),
        accessibilityDescription,
        trackingInfo,
        loggingViewName,
        onCountdownCompleted,
        timeoutMs,
        timeoutMsWithTTS,
        countdownComponentFragment
      )
    }

    /**
     * Keys are written in FIELD_NAMES order, and the component fragment's keys follow last in the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountdownFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("accessibilityDescription")
      AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
      writer.name("trackingInfo")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
      writer.name("loggingViewName")
      NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
      writer.name("onCountdownCompleted")
      OnCountdownCompletedAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onCountdownCompleted)
      writer.name("timeoutMs")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.timeoutMs)
      writer.name("timeoutMsWithTTS")
      NullableIntAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.timeoutMsWithTTS)
      CountdownComponentFragmentResponseAdapter.CountdownComponentFragmentAdapter.toJson(writer, customScalarAdapters, value.countdownComponentFragment)
    }
  }

    /**
     * Same pattern as the accessibility adapter: only __typename is read here and the rest goes to
     * CountdownCompletedFragmentAdapter.
     */
    object OnCountdownCompletedAdapter : Adapter<CountdownFragment.OnCountdownCompleted> {
      private val TYPENAME_FIELD_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountdownFragment.OnCountdownCompleted {
        var typename: String? = null
        while (true) {
          when (reader.selectName(TYPENAME_FIELD_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Without this rewind the completed fragment adapter would start after the keys the loop
        // consumed.
        reader.rewind()
        val countdownCompletedFragment = CountdownCompletedFragmentResponseAdapter.CountdownCompletedFragmentAdapter.fromJson(reader, customScalarAdapters)
        return CountdownFragment.OnCountdownCompleted(
          typename ?: missingField(reader, "__typename"),
          countdownCompletedFragment
        )
      }

      /**
       * Both writes land in the one object the caller opened.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountdownFragment.OnCountdownCompleted) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CountdownCompletedFragmentResponseAdapter.CountdownCompletedFragmentAdapter.toJson(writer, customScalarAdapters, value.countdownCompletedFragment)
      }
    }
}
