/*
 * Defines a mutation that sends one push device token and reads back a RevokePushConsent holding
 * requestReceivedAt. serializeVariables writes the token as the only variable, and adapter()
 * decodes the reply into the nested Data. As a data class, two instances built with the same token
 * compare equal.
 */
package app.graphql2

import adapter.RevokePushConsentResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.RevokePushConsentSelections
import type.PlayerPrivacyType

data class NgpRevokePushConsentMutation(
  val pushDeviceToken: String,
) : Mutation<NgpRevokePushConsentMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * Every call throws, so no query text is available from this class; the operation is
     * identified only through id() and name().
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The key is written first and the string value right after it, so together they form one
        // JSON member.
        writer.name("pushDeviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, pushDeviceToken)
    }

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(RevokePushConsentSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = RevokePushConsentResponseAdapter.INSTANCE.obj()

    public companion object {
      public const val OPERATION_ID: String = "7e2075a4-e7cb-48a3-834f-ce9dd5d48263"

      public const val OPERATION_NAME: String = "NgpRevokePushConsent"
    }

    public data class Data(
        public val revokePushConsent: NgpRevokePushConsentMutation.Data.RevokePushConsent,
    ) : Mutation.Data {
        public data class RevokePushConsent(
            public val requestReceivedAt: String,
        )
    }
}
