/*
 * Defines a logout mutation that takes no variables and decodes its reply into a Data holding a
 * single logout Boolean. The class is plain rather than a data class, so two instances compare
 * equal only if they are the same object.
 */
package app.graphql2

import adapter.LogoutResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.LogoutSelections
import type.PlayerPrivacyType

class LogoutMutation : Mutation<LogoutMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * error() throws IllegalStateException on every call, so no query text can be obtained from
     * this class; id() and name() are the only ways it identifies itself.
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(LogoutSelections.__root).build()
      return __obj
    }

    /**
     * obj() wraps the response adapter so that it also reads the JSON object enclosing the fields.
     */
    public override fun adapter(): Adapter<Data> = LogoutResponseAdapter.INSTANCE.obj()

    // This operation has no variables.
    public override fun serializeVariables(writer: JsonWriter,
                                           customScalarAdapters: CustomScalarAdapters): Unit {
    }

    public companion object {
      public const val OPERATION_ID: String = "07d4c1af-78de-4e86-812f-abbe446c8ea8"

      public const val OPERATION_NAME: String = "NgpLogout"
    }

    public data class Data(
        public val logout: Boolean,
    ) : Mutation.Data
}
