/*
 * Describes one GraphQL mutation for the Apollo runtime, with the instance carrying the appData
 * variable. The runtime asks the instance for the operation text, name and id, then calls
 * serializeVariables to write that variable as JSON. The response is read back through ADAPTER
 * into Data, a nullable list of AllocateSyntheticTest pairs of test id and cell. ROOT_FIELD
 * supplies the selection tree that the response is matched against. All the result types compare
 * by value, so two responses holding equal lists are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AllocateSyntheticTestsSerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.SyntheticTestAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.AllocateSyntheticTestsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload
import java.io.IOException

/**
 * Mutation that allocates synthetic tests and returns the test id and cell of each allocation.
 */
class AllocateSyntheticTestsMutation(
  val appData: SyntheticAllocationPayload,
) : Mutation<AllocateSyntheticTestsMutation.Data> {
  /**
   * Top-level response holder whose list is nullable, so a null list and an empty list are
   * distinct values. Two Data objects are equal when their lists hold equal elements in the same
   * order.
   */
  class Data(
    val allocateSyntheticTests: List<AllocateSyntheticTest>?,
  ) : Mutation.Data {
    companion object {
      const val VERSION = 8
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      val data = other
      if (allocateSyntheticTests != data.allocateSyntheticTests) return false
      return true
    }

    /**
     * A null list hashes to 0, which agrees with equals treating two null lists as equal.
     */
    override fun hashCode(): Int {
      val tests = allocateSyntheticTests
      return tests?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(allocateSyntheticTests=$allocateSyntheticTests)"
  }

  class AllocateSyntheticTest(
    val testId: Int,
    val cell: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AllocateSyntheticTest) return false
      val test = other
      if (testId != test.testId) return false
      if (cell != test.cell) return false
      return true
    }

    /**
     * Combines the two ints with multiplier 31; since Integer.hashCode returns the int itself,
     * testId 2 and cell 3 give 2*31+3 = 65.
     */
    override fun hashCode(): Int {
      var result = Integer.hashCode(testId)
      result = result * 31 + Integer.hashCode(cell)
      return result
    }

    override fun toString(): String = "AllocateSyntheticTest(testId=$testId, cell=$cell)"
  }

  override fun id(): String =
    "361bd861-63c6-41c5-8491-e2b753667534"

  override fun document(): String =
    Companion.document()

  override fun name(): String =
    "AllocateSyntheticTests"

  /**
   * Hands the JSON writing of appData to the serializer object, and any IOException raised by the
   * writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    AllocateSyntheticTestsSerializer.writeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> =
    ADAPTER

  override fun rootField(): CompiledField =
    ROOT_FIELD

  /**
   * Equality rests only on appData, matching hashCode below, so two mutations built from equal
   * payloads are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AllocateSyntheticTestsMutation) return false
    val mutation = other
    if (appData != mutation.appData) return false
    return true
  }

  override fun hashCode(): Int {
    return appData.hashCode()
  }

  override fun toString(): String = "AllocateSyntheticTestsMutation(appData=$appData)"

  /**
   * The companion doubles as the ExecutableDefinition, so ADAPTER and ROOT_FIELD are built once
   * and shared by every instance through adapter() and rootField().
   */
  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = SyntheticTestAdapters.SyntheticTestsAdapter.obj()

    override val ROOT_FIELD: CompiledField =
      CompiledField.Builder("data", NgpMutationTypes.Companion.type())
        .selections(AllocateSyntheticTestsSelections.allocateSyntheticTests())
        .build()

    /**
     * The variable is declared non-null here, matching the non-null appData parameter, and the
     * selection asks only for testId and cell, the two fields of AllocateSyntheticTest.
     */
    fun document(): String =
      "mutation AllocateSyntheticTests(\$appData: SyntheticAllocationPayload!) { allocateSyntheticTests(payload: \$appData) { testId cell } }"
  }
}
