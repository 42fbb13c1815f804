/*
 * Converts NgpSignupReturningAccountContinueMutation's ngpSignupReturningAccountContinue result
 * between JSON and its model. Data reads that field through obj(true).nullable(), which buffers
 * the object and accepts null. The inner adapter reads __typename, rewinds, and passes the same
 * object to the shared signupFlowState fragment adapter. On writing, __typename comes first, then
 * the fragment's fields inside the one object Data opens.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters

/**
 * Response adapters of NgpSignupReturningAccountContinueMutation: ngpSignupReturningAccountContinue { __typename ...signupFlowState }.
 */
object NgpSignupReturningAccountContinueMutationResponseAdapter {
  object Data : Adapter<NgpSignupReturningAccountContinueMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpSignupReturningAccountContinue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupReturningAccountContinueMutation.Data {
      var ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue? = null
      while (true) {
        // The loop ends when selectName returns something other than 0, which it does once the
        // object holds no further listed name.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) is required, because the inner adapter rewinds the object. A
          // JSON null yields a null field.
          0 -> ngpSignupReturningAccountContinue = NgpSignupReturningAccountContinue.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpSignupReturningAccountContinueMutation.Data(ngpSignupReturningAccountContinue = ngpSignupReturningAccountContinue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupReturningAccountContinueMutation.Data) {
      writer.name("ngpSignupReturningAccountContinue")
      NgpSignupReturningAccountContinue.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSignupReturningAccountContinue)
    }
  }

  /** __typename, then the signupFlowState fragment read again from the start of the object. */
  object NgpSignupReturningAccountContinue : Adapter<NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename loop has read through the object's fields. Rewinding restarts at the first
      // field so the fragment adapter can read every one, __typename included.
      reader.rewind()
      val signupFlowState = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      return NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue(
        __typename = __typename ?: missingField(reader, "__typename"),
        signupFlowState = signupFlowState,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupReturningAccountContinueMutation.NgpSignupReturningAccountContinue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written without their own braces, inside the object that the obj
      // wrapper in Data opens and closes.
      SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
