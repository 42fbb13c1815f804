/*
 * Apollo query that asks for one progress slot by slotName, sent by operation id with that name as
 * its only variable. The reply is parsed by ProgressSlotAdapter using ProgressReadSlotSelections
 * under a ProgressSlotType root, and two queries are equal and hash alike exactly when their slot
 * names match.
 */
package app.graphql2

import app.graphql.adapters.ProgressSlotAdapter
import app.graphql.selections.ProgressReadSlotSelections
import app.graphql.type.ProgressSlotType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ProgressReadSlotQuery(val slotName: String) : Query<Data> {
    override fun adapter(): Adapter<Data> = ProgressSlotAdapter.obj()

    /**
     * document() always throws, so any path that needs the query text instead of the id fails at
     * call time.
     */
    override fun document(): String = error("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

    override fun id(): String = OPERATION_ID

    override fun name(): String = "NgpProgressReadSlot"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ProgressSlotType.type)
        .selections(selections = ProgressReadSlotSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("slotName")
        StringAdapter.toJson(writer, customScalarAdapters, slotName)
    }

    override fun equals(other: Any?): Boolean = this === other || (other is ProgressReadSlotQuery && slotName == other.slotName)

    override fun hashCode(): Int = slotName.hashCode()

    /**
     * The printed name is the operation name plus a Query suffix, not the class name.
     */
    override fun toString(): String = "NgpProgressReadSlotQuery(slotName=$slotName)"

    companion object {
        /** The persisted id the server knows this operation by; document() is not sent. */
        const val OPERATION_ID: String = "04c6466c-d301-4d25-a0d1-f7cab0c1a15a"
    }
}
