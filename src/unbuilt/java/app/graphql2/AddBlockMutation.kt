/*
 * Apollo mutation that sends one AddBlockInput by operation id: serializeVariables writes it under
 * the "input" key through AddBlockInputAdapter, and the reply is parsed by
 * AddBlockResponseAdapters against the selections in rootField. Equality and hashing go only by
 * input, so two instances with equal inputs behave as the same key in maps and sets.
 */
package app.graphql2

import app.graphql.adapters.AddBlockResponseAdapters
import app.graphql.adapters2.AddBlockInputAdapter
import app.graphql.selections.AddBlockSelections
import app.graphql.type.AddBlockInput
import app.graphql.type.PlayerPrivacyType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AddBlockMutation(val input: AddBlockInput) : Mutation<Data> {
    override fun adapter(): Adapter<Data> = AddBlockResponseAdapters.obj()

    /**
     * Calling document() throws IllegalStateException every time, so any path that needs the query
     * text fails instead of getting a string.
     */
    override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_ID

    override fun name(): String = "NgpPlayerPrivacyAddBlock"

    override fun rootField(): CompiledField = CompiledField.Builder("data", PlayerPrivacyType.type)
        .selections(selections = AddBlockSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name must be written before its value, since the JsonWriter pairs each name with the
        // next value written.
        writer.name("input")
        AddBlockInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is AddBlockMutation && input == other.input)

    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "NgpPlayerPrivacyAddBlockMutation(input=$input)"

    companion object {
        /** The persisted id the server knows this operation by; document() is not sent. */
        const val OPERATION_ID: String = "3f189ecc-5b41-4622-8394-08f8c12f4fa3"
    }
}
