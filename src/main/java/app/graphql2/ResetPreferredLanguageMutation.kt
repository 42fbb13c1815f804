/*
 * Defines a mutation with no variables whose reply decodes into Data holding one
 * resetPreferredLanguage Boolean. The class is not a data class, so its equality falls back to
 * object identity. rootField() builds the selection tree from ResetPreferredLanguageSelections.
 */
package app.graphql2

import adapter.ResetPreferredLanguageResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ResetPreferredLanguageSelections
import type.PlayerPrivacyType

class ResetPreferredLanguageMutation : Mutation<ResetPreferredLanguageMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * error() throws IllegalStateException whenever it is called, so callers must rely on id() and
     * name() to identify the operation.
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(ResetPreferredLanguageSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = ResetPreferredLanguageResponseAdapter.INSTANCE.obj()

    // This operation has no variables.
    public override fun serializeVariables(writer: JsonWriter,
                                           customScalarAdapters: CustomScalarAdapters): Unit {
    }

    public companion object {
      public const val OPERATION_ID: String = "6572b41a-1b85-4db0-bce4-c9560b30f223"

      public const val OPERATION_NAME: String = "ResetPreferredLanguage"
    }

    /**
     * The Boolean is not nullable, so the reply has to supply a value for it.
     */
    public data class Data(
        public val resetPreferredLanguage: Boolean,
    ) : Mutation.Data
}
