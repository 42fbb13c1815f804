/*
 * Records synthetic test allocations in the logger context as a JSON map from test id to cell.
 */
package com.netflix.nfgsdk.internal.allocation

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation as SyntheticAllocationMutation
import org.json.JSONObject

object AllocationLogger {

    @JvmStatic
    fun log(syntheticAllocations: List<SyntheticAllocationMutation.AllocateSyntheticTest>) {
        // Keys are the ids in string form, and a repeated id keeps the cell of its last entry.
        val map = syntheticAllocations.associate {
            "${it.testId}" to it.cell
        }
        val cl = TestAllocations(JSONObject(map))
        Logger.addContext(cl)
    }
}
