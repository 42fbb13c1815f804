package com.netflix.msl.client.migration;

import com.netflix.msl.io.CompositeMetricsCollector;

import java.util.HashSet;

/**
 * Set holding {@link CompositeMetricsCollector#getMetric}.
 */
class CollectorSet extends HashSet<CompositeMetricsCollector> {
    /**
     * The set always holds exactly one element, CompositeMetricsCollector.getMetric.
     */
    CollectorSet(final AbstractEsnMigrator ref) {
        add(CompositeMetricsCollector.getMetric);
    }
}
