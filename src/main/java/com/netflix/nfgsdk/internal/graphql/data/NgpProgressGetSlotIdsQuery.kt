/*
 * Defines a GraphQL query with no variables that fetches every progress slot's client id along
 * with the id of that slot's current snapshot. Through the Apollo Query contract, the instance
 * reports a fixed operation id, its name and its document text, the last taken from the companion
 * Definition. Responses are read through ADAPTER, built from SlotIdsAdapters, into Data, and
 * ROOT_FIELD joins the selection set in SlotIdsSelections to the query root type. With no
 * variables, every instance describes the same request.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.SlotIdsAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.SlotIdsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRootType

public class NgpProgressGetSlotIdsQuery() : Query<NgpProgressGetSlotIdsQuery.Data> {
  /**
   * A constant string that is the same for every instance, since the query takes no inputs.
   */
  public override fun id(): String = "b56dcde7-69ba-4f12-a723-a5fac3606e24"

  public override fun document(): String = Definition.document()

  public override fun name(): String = "NgpProgressGetSlotIds"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables to write.
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * The class has no state and is final, so any two instances are equal; hashCode uses only the
   * class, which keeps it consistent with this equality.
   */
  public override fun equals(other: Any?): Boolean = other!=null && other::class==this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object Definition : ExecutableDefinition<NgpProgressGetSlotIdsQuery.Data> {
    public override val ADAPTER: Adapter<NgpProgressGetSlotIdsQuery.Data> = SlotIdsAdapters.Data.obj()

    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRootType.typeBuilder.build()
    )
    .selections(SlotIdsSelections.selections)
    .build()

    // This text must ask for the same fields that SlotIdsSelections and SlotIdsAdapters expect.
    public fun document(): String =
        "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"
  }

  /**
   * The slot list and its fields are non-null types, so these classes cannot hold a missing slot
   * id or snapshot.
   */
  public data class Data(
    public val ngpProgress_slots: List<NgpProgress_slot>,
  ) : Query.Data

  public data class NgpProgress_slot(
    public val slotClientId: String,
    public val currentSnapshot: CurrentSnapshot,
  )

  public data class CurrentSnapshot(
    public val id: String,
  )
}
