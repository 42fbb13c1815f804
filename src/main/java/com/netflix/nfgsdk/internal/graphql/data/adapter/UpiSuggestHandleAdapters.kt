/*
 * Adapters for the UPI handle suggestion mutation: the writer emits prefetch, and the response
 * side reads ngpPlayer_suggestHandle through a four-column field table. The table's builder picks
 * a branch by __typename. The suggested-handle branch uses the handle and nextAvailableAfterMillis
 * columns, and both error branches share the message column.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.UpiSuggestHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerHandleSuggestionsPoolExhaustedError
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestHandleThottledErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.SuggestedHandleType

/**
 * Response adapter of UpiSuggestHandleMutation. ngpPlayer_suggestHandle is one object: __typename
 * and the fields of the branch that the type names (the handle and when the next one may be asked
 * for, or an error's message).
 */
object UpiDataAdapters {
  /**
   * Columns 0 to 3 are __typename, handle, nextAvailableAfterMillis and message. Every column but
   * the first uses a nullable adapter, so presence is checked in the builder.
   */
  private val suggestHandle: Adapter<UpiSuggestHandleMutation.NgpPlayer_suggestHandle> =
      Fields<UpiSuggestHandleMutation.NgpPlayer_suggestHandle>(
    listOf(
      "__typename" to StringAdapter,
      "handle" to NullableStringAdapter,
      "nextAvailableAfterMillis" to NullableIntAdapter,
      "message" to NullableStringAdapter,
    ),
    {
      // Both error branches write to the one message column: the pool-exhausted message is used
      // when it is set, and the throttled message otherwise.
      listOf(it.__typename, it.onNGPPlayer_SuggestedHandle?.handle, it.onNGPPlayer_SuggestedHandle?.nextAvailableAfterMillis,
          it.onNGPPlayer_HandleSuggestionsPoolExhaustedError?.message ?: it.onNGPPlayer_SuggestHandleThottledError?.message)
    },
  ) {
    // A typename matching none of the three types yields all three branches null.
    val typename: String = it.required(0)
    UpiSuggestHandleMutation.NgpPlayer_suggestHandle(
      typename,
      if (typename == SuggestedHandleType.cachedType.name) {
        UpiSuggestHandleMutation.OnNGPPlayer_SuggestedHandle(it.required(1), it.required(2))
      } else null,
      if (typename == NGPPlayerHandleSuggestionsPoolExhaustedError.type.name) {
        // The pool-exhausted and throttled errors both read column 3, so the type name alone
        // decides which of them gets the message.
        UpiSuggestHandleMutation.OnNGPPlayer_HandleSuggestionsPoolExhaustedError(it.required(3))
      } else null,
      if (typename == SuggestHandleThottledErrorType.cachedType.name) {
        UpiSuggestHandleMutation.OnNGPPlayer_SuggestHandleThottledError(it.required(3))
      } else null,
    )
  }

  /**
   * suggestHandle is wrapped by obj() without nullable(), so the payload must be a JSON object.
   */
  val SuggestHandleData: Adapter<UpiSuggestHandleMutation.Data> = Fields<UpiSuggestHandleMutation.Data>(
    listOf("ngpPlayer_suggestHandle" to suggestHandle.obj()), { listOf(it.ngpPlayer_suggestHandle) },
  ) { UpiSuggestHandleMutation.Data(it.required(0)) }
}

/** Writes the mutation's one variable, prefetch. */
object UpiVariablesWriter {
  fun write(writer: JsonWriter, value: UpiSuggestHandleMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("prefetch")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.prefetch)
  }
}
