/*
 * Defines a mutation whose single variable is a PlayerPrivacyRemoveBlockInput. serializeVariables
 * writes that input under the key "input", and adapter() decodes the reply into Data, where a
 * nested PlayerPrivacyRemoveBlock carries updatedSetting. Because this is a data class, two
 * instances built from equal inputs compare equal and hash alike.
 */
package app.graphql2

import adapter.PlayerPrivacyRemoveBlockResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import inputadapter.PlayerPrivacyRemoveBlockInputAdapter
import selections.PlayerPrivacyRemoveBlockSelections
import type.PlayerPrivacyRemoveBlockInput
import type.PlayerPrivacyType

data class NgpPlayerPrivacyRemoveBlockMutation(
  val input: PlayerPrivacyRemoveBlockInput,
) : Mutation<NgpPlayerPrivacyRemoveBlockMutation.Data> {
    public override fun id(): String = OPERATION_ID

    /**
     * The call always throws, so anything that needs the operation's text fails here; the
     * operation can be named only through id() and name().
     */
    public override fun document(): String =
        error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        // The key has to be written before its value. If this call were dropped, the object
        // emitted next would follow no key and the JSON would be malformed.
        writer.name("input")
        // The input adapter is wrapped with obj() so that the entire input is written as one
        // nested JSON object for the "input" key.
        PlayerPrivacyRemoveBlockInputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, input)
    }

    public override fun rootField(): CompiledField {
      val __obj = CompiledField.Builder(
          name = "data",
          type = PlayerPrivacyType.Companion.type
      ).selections(PlayerPrivacyRemoveBlockSelections.__root).build()
      return __obj
    }

    public override fun adapter(): Adapter<Data> = PlayerPrivacyRemoveBlockResponseAdapter.INSTANCE.obj()

    public companion object {
      public const val OPERATION_ID: String = "2e319489-cb5c-41bb-8d32-007fddd89dc5"

      public const val OPERATION_NAME: String = "NgpPlayerPrivacyRemoveBlock"
    }

    public data class Data(
        public val playerPrivacyRemoveBlock: NgpPlayerPrivacyRemoveBlockMutation.Data.PlayerPrivacyRemoveBlock,
    ) : Mutation.Data {
        public data class PlayerPrivacyRemoveBlock(
            public val updatedSetting: Boolean,
        )
    }
}
