/*
 * Defines a mutation that sends one string variable, mslMasterTokenCbor, and decodes its reply
 * into Data holding a websocketAccessToken string. serializeVariables writes the single variable
 * as a name/value pair. Because this is a data class, two instances with the same variable compare
 * and hash equal.
 */
package app.graphql2

import adapter.WebsocketAccessTokenResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.WebsocketAccessTokenSelections
import type.PlayerPrivacyType

data class WebsocketAccessTokenMutation(
  val mslMasterTokenCbor: String,
) : Mutation<WebsocketAccessTokenMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * error() throws on every call, so the operation is identified only by id() and name().
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The name must be written before the value. StringAdapter then writes the string exactly
        // as held, with no decoding of its contents.
        writer.name("mslMasterTokenCbor")
        StringAdapter.toJson(writer, customScalarAdapters, mslMasterTokenCbor)
    }

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(WebsocketAccessTokenSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = WebsocketAccessTokenResponseAdapter.INSTANCE.obj()

    public companion object {
      public const val OPERATION_ID: String = "65e783c8-d350-44c5-b2bf-880aa2218bab"

      public const val OPERATION_NAME: String = "WebsocketAccessToken"
    }

    /**
     * The token is a non-null String read directly from the reply.
     */
    public data class Data(
        public val websocketAccessToken: String,
    ) : Mutation.Data
}
