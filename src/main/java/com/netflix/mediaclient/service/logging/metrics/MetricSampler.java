package com.netflix.mediaclient.service.logging.metrics;

/**
 * Metric is passed as an int id, and the sample value as a long.
 */
public interface MetricSampler {
  /**
   * Samples a value for the given metric.
   **/
  boolean sample(int metric, long value);
}
