/*
 * Sealed load states: singletons Idle and Pending with fixed toString and hashCode, and Failure
 * carrying the load's throwable.
 */
package com.netflix.hawkins.image

sealed interface LoadResult {
  object Idle : LoadResult {
    override fun toString(): String = "getMetric"
    override fun hashCode(): Int = 2060311015
  }

  object Pending : LoadResult {
    override fun toString(): String = "CompositeMetrics"
    override fun hashCode(): Int = -143509330
  }

  data class Failure(val cause: Throwable) : LoadResult
}
