/*
 * Describes, as an Apollo compiled selection tree, the result of the allocateSyntheticTests
 * mutation field: a list whose items each carry a testId and a cell. The private vals are built
 * once when the object initializes, inner level first, and allocateSyntheticTests hands back the
 * finished root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AllocationScalar
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticTestAllocation

// Compiled selections for the allocateSyntheticTests field.
public object AllocateSyntheticTestsSelections {
  /**
   * Both fields are non-null AllocationScalar values, so a list item missing either one does not
   * fit this shape.
   */
  private val `cellSelections`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "testId",
      type = AllocationScalar.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "cell",
      type = AllocationScalar.type().notNull()
    ).build())

  /**
   * notNull() wraps the element type first and list() wraps that, giving a nullable list of
   * non-null items. The argument's value is taken from the operation variable appData.
   */
  private val `allocateField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allocateSyntheticTests",
      type = SyntheticTestAllocation.type().notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(NgpMutationTypes.Companion.allocateSyntheticTestsArgument())
        .value(CompiledVariable("appData"))
        .build()
    )
    ).selections(cellSelections)
    .build())

  @JvmStatic
  public fun allocateSyntheticTests(): List<CompiledSelection> = allocateField
}
