/*
 * Writes the variable of the gaming WebSocket access-token mutation and reads its result. The
 * result goes through a four-column field table of __typename, token, nonce and reason. The
 * builder sets the success or the failure branch by matching __typename against the two type
 * names.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.compare as GamingWebSocketAccessTokenFailureReason

/**
 * Writes the single mslMasterTokenCbor variable as a string field; the enclosing object is opened
 * and closed by the caller.
 */
internal object WebsocketAccessTokenMutationVariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: WebsocketAccessTokenMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("mslMasterTokenCbor")
    StringAdapter.toJson(writer, customScalarAdapters, value.mslMasterTokenCbor)
  }
}

/**
 * Response adapter of WebsocketAccessTokenMutation: ngpCreateGamingWebSocketAccessToken is one object,
 * __typename and the fields of the branch the type names (token and nonce, or the failure's reason).
 */
object WebsocketAccessTokenMutationResponseAdapter {
  private val result: Adapter<WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken> =
    Fields<WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken>(
      listOf(
        "__typename" to StringAdapter, "gamingWebSocketAccessToken" to NullableStringAdapter,
        "nonceB64" to NullableStringAdapter, "reason" to NullableStringAdapter,
      ),
      {
        listOf(
          it.__typename, it.onNGPCreateGamingWebSocketAccessTokenSuccess?.gamingWebSocketAccessToken,
          it.onNGPCreateGamingWebSocketAccessTokenSuccess?.nonceB64,
          it.onNGPCreateGamingWebSocketAccessTokenFailure?.reason?.putMetric(),
        )
      },
    ) {
      // Columns 1 to 3 are read as plain nullable values, not required ones, so a missing branch
      // field does not throw here.
      val typename: String = it.required(0)
      val token: String? = it[1]
      val nonce: String? = it[2]
      val reason: String? = it[3]
      // A success typename with token or nonce absent leaves both branches null rather than
      // failing, and a failure typename without reason does the same. For example, a typename
      // matching the success type with token "t" and nonce null gives no success branch.
      WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken(
        __typename = typename,
        onNGPCreateGamingWebSocketAccessTokenSuccess =
          if (typename == NGPCreateGamingWebSocketAccessTokenSuccess.type().name && token != null && nonce != null) {
            WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenSuccess(token, nonce)
          } else {
            null
          },
        onNGPCreateGamingWebSocketAccessTokenFailure =
          if (typename == NGPCreateGamingWebSocketAccessTokenFailure.type.name && reason != null) {
            WebsocketAccessTokenMutation.OnNGPCreateGamingWebSocketAccessTokenFailure(
              GamingWebSocketAccessTokenFailureReason.CompositeMetrics(reason)
            )
          } else {
            null
          },
      )
    }.obj()

  /**
   * result ends in obj() without nullable(), so the mutation's payload has to be a JSON object
   * rather than null.
   */
  val Data: Adapter<WebsocketAccessTokenMutation.Data> = Fields<WebsocketAccessTokenMutation.Data>(
    listOf("ngpCreateGamingWebSocketAccessToken" to result), { listOf(it.ngpCreateGamingWebSocketAccessToken) },
  ) { WebsocketAccessTokenMutation.Data(it.required(0)) }
}
