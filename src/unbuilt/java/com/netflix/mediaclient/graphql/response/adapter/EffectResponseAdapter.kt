/*
 * Converts JSON to and from the Effect model and its nested alert types. EffectAdapter reads
 * __typename first, and only when that typename matches CLCSEffectErrorHandlingAlert does it
 * rewind and pass the same object to OnCLCSEffectErrorHandlingAlertAdapter. That adapter reads the
 * nullable alert field through AlertAdapter. AlertAdapter reads __typename, rewinds, and lets
 * AlertFieldsResponseAdapter parse the rest of the same object. Each rewind depends on the object
 * being buffered, which the obj(true) wrapper around AlertAdapter provides.
 */
package com.netflix.mediaclient.graphql.response.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object EffectResponseAdapter  {
  object AlertAdapter : Adapter<Effect.Alert> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Effect.Alert {
      var __typename: String? = null
      // Reads keys until selectName returns something other than 0. Only __typename is collected
      // here; the other fields are read by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the start of this object, so the fragment adapter sees every field
      // again, including the ones this loop passed over.
      reader.rewind()
      val synch: AlertFields = AlertFieldsResponseAdapter.AlertFieldsAdapter.fromJson(reader, customScalarAdapters)
      // The typename check comes after the fragment read, so a missing __typename is reported only
      // once the fragment has parsed; missingField throws rather than returning.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return Effect.Alert(
          __typename = __typename!!,
          alertFields = synch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Effect.Alert
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The fragment's fields go into the same JSON object as __typename, with no nested object
      // around them.
      AlertFieldsResponseAdapter.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }

  object EffectAdapter : Adapter<Effect> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Effect {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, this one throws IllegalStateException directly when __typename
      // is missing, because the typename decides which inline fragment applies.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      var onCLCSEffectErrorHandlingAlert: Effect.OnCLCSEffectErrorHandlingAlert? = null
      // For example, __typename "CLCSEffectErrorHandlingAlert" passes this check and fills
      // onCLCSEffectErrorHandlingAlert, while any other typename leaves it null without reading
      // further.
      if (possibleTypes("CLCSEffectErrorHandlingAlert").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCLCSEffectErrorHandlingAlert = OnCLCSEffectErrorHandlingAlertAdapter.fromJson(reader, customScalarAdapters)
      }

      return Effect(
          __typename = __typename!!,
          onCLCSEffectErrorHandlingAlert = onCLCSEffectErrorHandlingAlert
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Effect
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      val alert_: Effect.OnCLCSEffectErrorHandlingAlert? = value.onCLCSEffectErrorHandlingAlert
      // A null inline fragment writes nothing, so the output then holds only __typename.
      if (alert_ != null) {
        OnCLCSEffectErrorHandlingAlertAdapter.toJson(writer, customScalarAdapters, alert_)
      }

    }
  }

  object OnCLCSEffectErrorHandlingAlertAdapter : Adapter<Effect.OnCLCSEffectErrorHandlingAlert> {
    private val RESPONSE_NAMES: List<String> = listOf("alert")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Effect.OnCLCSEffectErrorHandlingAlert {
      var alert: Effect.Alert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the alert object so AlertAdapter can rewind inside it. nullable
          // accepts a JSON null, and catchToNull turns an exception from parsing the alert into
          // null instead of failing the whole Effect.
          0 -> alert = AlertAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missing-field check here, so an absent alert key simply leaves alert null.
      return Effect.OnCLCSEffectErrorHandlingAlert(
          alert = alert
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Effect.OnCLCSEffectErrorHandlingAlert
    ) {
      writer.name("alert")
      AlertAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.alert)
    }
  }
}
