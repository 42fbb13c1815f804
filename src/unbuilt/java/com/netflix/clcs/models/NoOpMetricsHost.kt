/*
 * Implements MetricsHost with empty bodies: state is fixed at false, names is an empty flow,
 * coreStats is one shared listener, and every method returns at once.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.forms.Metrics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * [MetricsHost] that ignores every call and never emits anything.
 */
object NoOpMetricsHost : MetricsHost {

    /**
     * Private and never written here, so state reads false for the object's lifetime.
     */
    private val activeState: StateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Every read returns the same flow instance.
     */
    override val state: StateFlow<Boolean>
        get() = activeState

    /**
     * Built once when the object initializes; each callback below has an empty body.
     */
    override val coreStats: CoreStatsListener = object : CoreStatsListener {
        override fun onCoreName(name: String?) {

        }

        override fun onCoreLabel(label: String) {

        }

        override fun onCoreFlags(enabled: Boolean, visible: Boolean) {

        }

        override fun onCoreEnabled(value: Boolean) {

        }

        override fun onCorePair(label: String?, name: String?) {

        }

        override fun onTotalCores(total: TotalCores, name: String?, first: String?, last: String?) {

        }

        override fun onCoreStats(first: Boolean, name: String, id: String?, last: String?) {

        }

        override fun onCoreInfo(enabled: Boolean, name: String?, id: String?) {

        }

        override fun onCoreError(error: ClcsError) {

        }

    }

    /**
     * Returns without suspending, whatever effect is passed.
     */
    override suspend fun handle(effect: Effect) {

    }

    /**
     * The getter calls flowOf() with no values on each read, so collectors complete at once.
     */
    override val names: Flow<String>
        get() = flowOf()

    /**
     * The formatter is never invoked.
     */
    override fun formatEntries(metrics: Metrics, formatter: (Metrics.Entry) -> String) {

    }

    /**
     * onValue is never called.
     */
    override fun observeValues(onValue: (String) -> Unit, metrics: Metrics) {

    }

    override fun selectEntry(entry: Metrics.Entry?, metrics: Metrics) {

    }

    /**
     * onEntry is never called.
     */
    override fun observeEntries(onEntry: (Metrics.Entry) -> Unit, metrics: Metrics) {

    }

    /**
     * onResult is never called.
     */
    override fun observeEffect(onResult: (Boolean) -> Unit, effect: Effect) {

    }

}
