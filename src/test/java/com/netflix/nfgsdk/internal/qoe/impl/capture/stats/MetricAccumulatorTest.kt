/*
 * Checks that MetricAccumulator drops negative samples, has no summary while empty, keeps the
 * maximum and empties on reset.
 */
package com.netflix.nfgsdk.internal.qoe.impl.capture.stats

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class MetricAccumulatorTest {
  @Test
  fun negativeSamplesAreDroppedAndAnEmptyAccumulatorHasNoSummary() {
    val accumulator = MetricAccumulator("fps")
    accumulator.record(-1.0)
    assertFalse(accumulator.hasData())
    assertNull(accumulator.summary())

    accumulator.record(3.0)
    accumulator.record(5.0)
    // After 3.0 and 5.0, max is 5.0, with zero tolerance.
    assertEquals(5.0, accumulator.summary()!!.max, 0.0)

    accumulator.reset()
    assertNull(accumulator.summary())
  }
}
