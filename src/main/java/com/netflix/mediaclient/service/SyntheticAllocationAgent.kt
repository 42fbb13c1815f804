/*
 * Agent that, on init, starts a fetch of synthetic allocations on the IO dispatcher. It builds a
 * SyntheticAllocator from the client context's Android context and the GraphQL repository. Any
 * exception from the fetch is only logged.
 */
package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.allocation.SyntheticAllocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyntheticAllocationAgent(clientContext: PlatformClientContext,
                               dependencies: MutableList<String>, clLogger: ClLogger) :
    BaseAgent(clientContext, dependencies, clLogger) {
    override val agentName: String = "SyntheticAllocationAgent"

    override fun doInit() {
        launch(Dispatchers.IO) {
            try {
                Log.d("nf_synthetic_allocation", "Performing synthetic allocation")

                val context = clientContext.getContext()
                val repository = graphQLRepository
                val allocator = SyntheticAllocator(context, repository)

                allocator.fetchSyntheticAllocations()
            } catch (e: Exception) {
                Log.log("nf_synthetic_allocation", e, "Synthetic allocation failed")
            }
        }
        // Runs right after launch, so the agent reports OK without waiting for the fetch, and a
        // failed fetch never changes that status.
        initCompleted(CommonStatus.OK)
    }

    companion object {
    }
}
