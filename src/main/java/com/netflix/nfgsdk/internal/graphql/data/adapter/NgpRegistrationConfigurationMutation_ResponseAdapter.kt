/*
 * Converts NgpRegistrationConfigurationMutation's ngpSignupInit result between JSON and its model.
 * Data reads the field through a buffered, nullable object wrapper. NgpSignupInit picks out
 * __typename, rewinds, and hands the same object to the shared signupFlowState fragment adapter.
 * Writing mirrors this order: __typename first, then the fragment's fields in the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters

/**
 * Response adapters of NgpRegistrationConfigurationMutation: ngpSignupInit { __typename ...signupFlowState }.
 */
object NgpRegistrationConfigurationMutation_ResponseAdapter {
  object Data : Adapter<NgpRegistrationConfigurationMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpSignupInit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRegistrationConfigurationMutation.Data {
      var ngpSignupInit: NgpRegistrationConfigurationMutation.NgpSignupInit? = null
      while (true) {
        // The loop stops once selectName returns anything other than 0, which happens when the
        // object has no more listed names.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which is what lets NgpSignupInit rewind it. nullable()
          // turns a JSON null into a null field.
          0 -> ngpSignupInit = NgpSignupInit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpRegistrationConfigurationMutation.Data(ngpSignupInit = ngpSignupInit)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRegistrationConfigurationMutation.Data) {
      writer.name("ngpSignupInit")
      NgpSignupInit.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupInit)
    }
  }

  /** __typename, then the signupFlowState fragment read again from the start of the object. */
  object NgpSignupInit : Adapter<NgpRegistrationConfigurationMutation.NgpSignupInit> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRegistrationConfigurationMutation.NgpSignupInit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the fragment adapter would start after the fields the typename loop
      // already consumed. With it, the fragment sees every field from the first one.
      reader.rewind()
      val signupFlowState = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      return NgpRegistrationConfigurationMutation.NgpSignupInit(
        __typename = __typename ?: missingField(reader, "__typename"),
        signupFlowState = signupFlowState,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRegistrationConfigurationMutation.NgpSignupInit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without braces of its own. The obj wrapper in Data opens
      // and closes the object around __typename and these fields.
      SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
