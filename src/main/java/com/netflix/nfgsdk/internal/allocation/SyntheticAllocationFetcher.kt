/*
 * Builds a synthetic-allocation mutation from the app version, install state, OS release and SDK
 * version, and sends it through the repository. Any returned allocations go to a callback, which
 * by default records them with AllocationLogger. The install state comes from a replaceable
 * function that maps the launch type reported for the context onto the mutation's enum. Failures
 * in building, sending or reading the result are logged and swallowed, so callers get no exception
 * from them.
 */
package com.netflix.nfgsdk.internal.allocation

import android.content.Context
import android.os.Build
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AppVersionInfo as AppInfoUtils
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation as SyntheticAllocationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState as InstallType
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload as SyntheticAllocationInput
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests synthetic allocations and passes them to [onMetrics].
 */
internal class SyntheticAllocationFetcher(
    private val context: Context,
    private val trackingInfo: GraphQLRepository,
    private val onMetrics: (List<SyntheticAllocationMutation.AllocateSyntheticTest>) -> Unit = { AllocationLogger.log(it) },
    private val installType: () -> InstallType =
        { installTypeFor(context) }
) {

    /**
     * Runs the fetch on the IO dispatcher; the result is the return value of the last log call.
     */
    suspend fun fetchSyntheticAllocations(): Int = withContext(Dispatchers.IO) {
        try {
            Log.info("DoSyntheticAllocation", "Starting synthetic allocation.")
            // Each field is wrapped in Optional.Present, so all four are always included in the
            // input.
            val input = SyntheticAllocationInput(
                appVersion = Optional.Present(AppInfoUtils.versionName),
                appVersionState = Optional.Present(installType()),
                osVersion = Optional.Present(Build.VERSION.RELEASE),
                sdkVersion = Optional.Present(AppInfoUtils.sdkVersion())
            )
            val mutation = SyntheticAllocationMutation(input)

            val result = trackingInfo.mutate(mutation)
            // Anything thrown while mutating or reading the data skips the callback and goes to
            // the catch block.
            val fetchedSyntheticAllocations = result.dataAssertNoErrors.allocateSyntheticTests
            // A null list skips the callback, but an empty list is still passed on.
            if (fetchedSyntheticAllocations != null) {
                onMetrics(fetchedSyntheticAllocations)
            }
            Log.info("DoSyntheticAllocation", "Synthetic Allocations Fetch - End")
        } catch (t: Throwable) {
            Log.error(
                "DoSyntheticAllocation",
                "Failed to fetch Synthetic Allocations.",
                t
            )
        }
    }

    companion object {
        /**
         * Default for installType; it is called once per fetch, when the input is built.
         */
        private fun installTypeFor(context: Context) =
            when (AppInfoUtils.launchType(context)) {
                AppInfoUtils.LaunchType.NEW_INSTALL -> InstallType.NEW_INSTALL
                AppInfoUtils.LaunchType.FIRST_LAUNCH_AFTER_UPDATE -> InstallType.APP_UPDATED
                AppInfoUtils.LaunchType.NORMAL -> InstallType.NORMAL
            }
    }
}

/** The name the older synthetic allocation agent makes the fetcher under. */
internal typealias SyntheticAllocator = SyntheticAllocationFetcher
