/*
 * Registers the observer's key, content id and mount and unmount effects with the current
 * PutMetric. It then renders the observer's content using the host from LocalClcsHost and its
 * state.
 */
package com.netflix.clcs.core.ui.mount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.host.provider.LocalClcsHost
import com.netflix.clcs.core.model.observer.MountingObserver
import com.netflix.clcs.ui.ClcsContent

@Composable
public fun ClcsMountingObserver(mountingObserver: MountingObserver, modifier: Modifier = Modifier) {
    val putMetric = LocalPutMetric.current
    // This runs in the composable body, so setMetrics is called again on every recomposition.
    putMetric.setMetrics(mountingObserver.key, setOf(mountingObserver.content.id), mountingObserver.mountEffect, mountingObserver.unmountEffect)

    val metric = LocalClcsHost.current
    ClcsContent(mountingObserver.content, metric.state, metric, modifier)
}
