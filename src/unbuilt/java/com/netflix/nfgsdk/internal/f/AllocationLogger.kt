package com.netflix.nfgsdk.internal.f

import com.netflix.cl.Logger
import com.netflix.cl.model.context.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError as TestAllocation
import org.json.JSONObject

/** Reports A/B test allocations for this user to the logging subsystem. */
internal object AllocationLogger {

  /** Reports A/B test allocations for this user to the logging subsystem. */
  fun reportAllocations(allocations: List<TestAllocation>) {
    // If two allocations give the same key, the later one wins.
    val map = buildMap(allocations.size) {
      allocations.forEach {
        put(it.NetworkError().toString(), it.AuthFailureError())
      }
    }
    // An empty list still adds context, with an empty JSON object.
    Logger.INSTANCE.addContext(TestAllocations(JSONObject(map)))
  }
}
