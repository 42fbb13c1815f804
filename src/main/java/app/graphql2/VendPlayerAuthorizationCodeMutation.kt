/*
 * Defines a mutation that takes no variables and decodes its reply into Data holding a single
 * vendPlayerAuthorizationCode string. It is declared with an empty constructor but is not a data
 * class, so two instances are equal only if they are the same object.
 */
package app.graphql2

import adapter.VendPlayerAuthorizationCodeResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.VendPlayerAuthorizationCodeSelections
import type.PlayerPrivacyType

class VendPlayerAuthorizationCodeMutation() : Mutation<VendPlayerAuthorizationCodeMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * Every call throws, leaving id() and name() as the only identifiers this class exposes.
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(VendPlayerAuthorizationCodeSelections.__root).build()
      return __obj
    }

    /**
     * obj() lets the wrapped adapter read the surrounding JSON object in addition to its fields.
     */
    public override fun adapter(): Adapter<Data> = VendPlayerAuthorizationCodeResponseAdapter.INSTANCE.obj()

    // This operation has no variables.
    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    }

    public companion object {
      public const val OPERATION_ID: String = "ef21b2f2-c1f1-4ec7-961f-ad73bb18ef83"

      public const val OPERATION_NAME: String = "NgpVendPlayerAuthorizationCode"
    }

    /**
     * The code arrives as one non-null String field, with nothing nested under it.
     */
    public data class Data(
        public val vendPlayerAuthorizationCode: String,
    ) : Mutation.Data
}
