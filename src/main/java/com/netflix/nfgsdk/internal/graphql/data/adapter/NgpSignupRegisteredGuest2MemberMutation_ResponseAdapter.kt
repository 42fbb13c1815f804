/*
 * Converts NgpSignupRegisteredGuest2MemberMutation's ngpRegisteredGuestToCurrentMember result
 * between JSON and its model. Data reads that one field through a buffered, nullable object
 * wrapper. The inner adapter collects __typename, rewinds the buffered object, and lets the shared
 * signupFlowState fragment adapter read it again. Writing puts __typename first and the fragment's
 * fields after it in the same object.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegisteredGuest2MemberMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters

/**
 * Response adapters of NgpSignupRegisteredGuest2MemberMutation: ngpRegisteredGuestToCurrentMember { __typename ...signupFlowState }.
 */
object NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter {
  object Data : Adapter<NgpSignupRegisteredGuest2MemberMutation.Data> {
    private val RESPONSE_NAMES = listOf("ngpRegisteredGuestToCurrentMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegisteredGuest2MemberMutation.Data {
      var ngpRegisteredGuestToCurrentMember: NgpSignupRegisteredGuest2MemberMutation.NgpRegisteredGuestToCurrentMember? = null
      while (true) {
        // selectName returns 0 for the one listed name. Any other result, which comes at the end
        // of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so the inner adapter can rewind it. nullable() maps a
          // JSON null to a null field, and a key that never appears also leaves it null.
          0 -> ngpRegisteredGuestToCurrentMember = NgpRegisteredGuestToCurrentMember.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpSignupRegisteredGuest2MemberMutation.Data(ngpRegisteredGuestToCurrentMember = ngpRegisteredGuestToCurrentMember)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegisteredGuest2MemberMutation.Data) {
      writer.name("ngpRegisteredGuestToCurrentMember")
      NgpRegisteredGuestToCurrentMember.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpRegisteredGuestToCurrentMember)
    }
  }

  /** __typename, then the signupFlowState fragment read again from the start of the object. */
  object NgpRegisteredGuestToCurrentMember : Adapter<NgpSignupRegisteredGuest2MemberMutation.NgpRegisteredGuestToCurrentMember> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSignupRegisteredGuest2MemberMutation.NgpRegisteredGuestToCurrentMember {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This must come after the typename loop. The loop has consumed the object's fields, and
      // rewinding returns to the first so the fragment adapter reads them all.
      reader.rewind()
      val signupFlowState = SignupFlowStateAdapters.SignupFlowStateAdapter.fromJson(reader, customScalarAdapters)
      return NgpSignupRegisteredGuest2MemberMutation.NgpRegisteredGuestToCurrentMember(
        __typename = __typename ?: missingField(reader, "__typename"),
        signupFlowState = signupFlowState,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSignupRegisteredGuest2MemberMutation.NgpRegisteredGuestToCurrentMember) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adds its fields without braces. The braces come from the obj wrapper used in
      // Data.toJson.
      SignupFlowStateAdapters.SignupFlowStateAdapter.toJson(writer, customScalarAdapters, value.signupFlowState)
    }
  }
}
