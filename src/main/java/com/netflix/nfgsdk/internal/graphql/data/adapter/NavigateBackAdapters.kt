/*
 * Reads the navigate-back mutation's answer and writes its variables. The response adapter joins a
 * typename with the signup flow state fragment through TypenameAndFragment, and Data nests that
 * inside a nullable object field. The serializer writes names into a variables object that the
 * caller has opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowStateAdapters

/** Response adapter of NgpSignupNavigateBackMutation: ngpSignupNavigateBack { __typename ...signupFlowState }. */
object NavigateBackAdapters {
  private val navigateBack = AccountFieldsAdapters.TypenameAndFragment(
    SignupFlowStateAdapters.SignupFlowStateAdapter, NgpSignupNavigateBackMutation::NgpSignupNavigateBack, { it.__typename }, { it.signupFlowState })

  /**
   * obj(true) reads the object buffered, so the typename and fragment readers can each see its
   * fields whatever their order. A null ngpSignupNavigateBack gives Data(null).
   */
  object Data : Adapter<NgpSignupNavigateBackMutation.Data> by Fields<NgpSignupNavigateBackMutation.Data>(
    listOf("ngpSignupNavigateBack" to navigateBack.obj(true).nullable()), { listOf(it.ngpSignupNavigateBack) },
    { NgpSignupNavigateBackMutation.Data(it[0]) },
  )
}

/** Writes the variables of NgpSignupNavigateBackMutation: flowKey, locale. */
object NavigateBackSerializer {
  fun serialize(writer: JsonWriter, value: NgpSignupNavigateBackMutation, customScalarAdapters: CustomScalarAdapters) {
    // flowKey is written directly through the writer, while locale goes through the nullable
    // adapter so that a null is sent as an explicit null.
    writer.name("flowKey").value(value.flowKey)
    writer.name("locale")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
