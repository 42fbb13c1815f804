/*
 * Holds one lazily built instance of each renderer, so every DiffCompositeMetrics shares them, and
 * builds the IMetrics entry point.
 */
package com.netflix.depp.impl

import com.netflix.depp.api.IMetrics
import com.netflix.depp.impl.pinot.expiry.ExpiryRenderer
import com.netflix.depp.impl.pinot.proxy.InterfaceProxyHelperRenderer
import com.netflix.depp.impl.pinot.resolution.ResolutionIntentRenderer

object MetricDiffs {
    /**
     * The lazy delegate is synchronized by default, so each renderer is built once, on first
     * access.
     */
    private val firstDiff by lazy {
        ResolutionIntentRenderer()
    }

    private val secondDiff by lazy {
        InterfaceProxyHelperRenderer()
    }

    private val thirdDiff by lazy {
        ExpiryRenderer()
    }

    val first: ResolutionIntentRenderer
        get() = firstDiff
    val second: InterfaceProxyHelperRenderer
        get() = secondDiff
    val third: ExpiryRenderer
        get() = thirdDiff

    @JvmStatic
    fun create(): IMetrics {
        // Each call returns a new CompositeMetrics and differ, while the renderers stay shared.
        return CompositeMetrics(DiffCompositeMetrics())
    }
}
