/*
 * Decides where the app goes after login and whether a forced profile gate is still pending. One
 * handled flag is created lazily from isEnabled, and once it is set, both routing checks return
 * false. The destination itself is read from sdkConfigAgent on every call. The forced-gate state
 * is built by the loader only on first use, so the loader does not run until a pending-gate method
 * is called.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.config.CompositeMetrics as PostLoginDestination
import com.netflix.mediaclient.service.config.SdkConfigAgent
import java.util.concurrent.atomic.AtomicBoolean

class PostLoginNavigationManagerImpl internal constructor(
    private val sdkConfigAgent: SdkConfigAgent,
    isEnabled: () -> Boolean,
    loader: ForceProfileGateStateProvider = ForceProfileGateStateProvider { loadDefault(sdkConfigAgent) },
) : PostLoginNavigationManager {
    private val stateLazy = lazy { loadState(loader) }
    // Starts as true when isEnabled returns false, so a disabled manager never routes; isEnabled
    // is read once, on first access.
    private val enabledLazy = lazy { loadEnabled(isEnabled) }

    override fun shouldShowDiscoveryHome(): Boolean {
        if (enabledLazy.value.get()) return false

        return sdkConfigAgent.postLoginDestination == PostLoginDestination.DISCOVERY_HOME
    }

    override fun shouldShowProfileGate(): Boolean {
        if (enabledLazy.value.get()) return false

        return sdkConfigAgent.postLoginDestination == PostLoginDestination.PROFILE_GATE
    }

    override fun markNavigationHandled() {
        enabledLazy.value.set(true)
    }

    override fun isPendingForceShowProfileGate(): Boolean {
        // A null state from the loader counts as not pending.
        val isPendingForceShowProfileGate = stateLazy.value?.isPending() == true

        Log.d("nf_PostLoginNavigationManager", "isPendingForceShowProfileGate=$isPendingForceShowProfileGate")
        return isPendingForceShowProfileGate
    }

    override fun clearPendingForceShowProfileGate() {
        stateLazy.value?.clear()
    }

    companion object {
        private fun loadDefault(sdkConfigAgent: SdkConfigAgent): ForceProfileGateState {
            val context = sdkConfigAgent.clientContext.getContext()
            val flow = sdkConfigAgent.getConfigFlow()

            return DefaultForceProfileGateState(context, flow)
        }

        private fun loadState(loader: ForceProfileGateStateProvider) = loader.provide()
        private fun loadEnabled(isEnabled: () -> Boolean) = AtomicBoolean(!isEnabled())
    }
}
