/*
 * Reads the answers of the register and revoke push consent mutations, and writes the revoke
 * mutation's one variable. Each DataAdapter scans the names of the data object and keeps only its
 * own operation's field. It reads that field generically through AnyAdapter into a map, and the
 * shared infos helper turns the map's infos list into one success flag per entry. Writing response
 * data is refused with an UnsupportedOperationException, so these adapters only read.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.NgpRevokePushConsentMutation
import com.netflix.nfgsdk.internal.graphql.data.RegisterPushConsentMutation

/** The "infos { success }" list of a push consent answer, from its JSON maps. */
private fun infos(response: Map<*, *>?): List<Boolean?>? =
  (response?.get("infos") as List<*>?)?.map { (it as Map<*, *>?)?.get("success") as Boolean? }

/**
 * Holds the data adapter of the revoke mutation; its variable is written separately by
 * RevokePushConsentVariablesAdapter.
 */
object RevokePushConsentResponseAdapter {
  object DataAdapter : Adapter<NgpRevokePushConsentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRevokePushConsentMutation.Data {
      var revoke: Map<*, *>? = null
      while (reader.hasNext()) {
        // Names other than revokePushConsent are skipped, so extra fields do not stop the loop. An
        // explicit null is consumed and leaves revoke null. A non-object value fails the cast to
        // Map with a ClassCastException.
        if (reader.nextName() != "revokePushConsent") reader.skipValue()
        else if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else revoke = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
      }
      // When revokePushConsent was absent or null, infos returns null, and the result still holds
      // a RevokePushConsent whose list is null. An infos entry that is null or has no success key
      // gives Info(null).
      return NgpRevokePushConsentMutation.Data(
        NgpRevokePushConsentMutation.RevokePushConsent(infos(revoke)?.map { NgpRevokePushConsentMutation.Info(it) }))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRevokePushConsentMutation.Data) =
      throw UnsupportedOperationException("response data of the push consent operations is only read")
  }
}

object RevokePushConsentVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpRevokePushConsentMutation, customScalarAdapters: CustomScalarAdapters) {
    // pushDeviceToken is the only variable and is written as given.
    writer.name("pushDeviceToken").value(value.pushDeviceToken)
  }
}

/** The register answer's adapter, under the name RegisterPushConsentMutation uses. */
object MutationAdapters {
  object DataAdapter : Adapter<RegisterPushConsentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentMutation.Data {
      var register: Map<*, *>? = null
      while (reader.hasNext()) {
        // This is the same scan as the revoke adapter, keyed on registerPushConsent. An absent or
        // null field again yields a RegisterPushConsent with a null infos list.
        if (reader.nextName() != "registerPushConsent") reader.skipValue()
        else if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else register = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>
      }
      return RegisterPushConsentMutation.Data(
        RegisterPushConsentMutation.RegisterPushConsent(infos(register)?.map { RegisterPushConsentMutation.Info(it) }))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsentMutation.Data) =
      throw UnsupportedOperationException("response data of the push consent operations is only read")
  }
}
