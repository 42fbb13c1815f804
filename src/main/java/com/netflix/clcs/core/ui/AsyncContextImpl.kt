package com.netflix.clcs.core.ui

import androidx.compose.runtime.mutableStateOf

/**
 * Class that tracks started, successful and failed content nodes and reports when
 * all started nodes have loaded.
 *
 * This also implements [equals] and [hashCode].
 */
public class AsyncContextImpl(
  /** Called when the first node starts loading. */
  private val onStart: (() -> Unit)? = null,
  /** Called with the load time once every started node has succeeded. */
  private val onLoad: ((loadTimeMs: Long) -> Unit)? = null,
  /** Called with the load time when the first node fails. */
  private val onFailed: ((loadTimeMs: Long) -> Unit)? = null,
) : AsyncContext {
  /**
   * Flags if every started node has succeeded and no node has failed.
   */
  private val isLoaded = mutableStateOf(false)

  /**
   * -1 means no timing is running. It is set by the first start and reset once a load or the first
   * failure is reported.
   */
  private var loadStartMs: Long = -1L

  private val startedNodes: MutableSet<String> = mutableSetOf()

  private val failedNodes: MutableSet<String> = mutableSetOf()

  private val successfulNodes: MutableSet<String> = mutableSetOf()

  override fun nodeStarted(nodeId: String) {
    // startedNodes is never cleared, so onStart fires at most once per instance.
    if (startedNodes.isEmpty()) {
      loadStartMs = System.currentTimeMillis()
      onStart?.invoke()
    }
    // Sets ignore repeats, so starting the same id twice counts once.
    startedNodes.add(nodeId)
    updateLoaded()
  }

  override fun nodeSucceeded(nodeId: String) {
    successfulNodes.add(nodeId)
    updateLoaded()
  }

  override fun nodeFailed(nodeId: String) {
    // Only the first failure reports. failedNodes is never emptied, so isLoaded stays false after
    // any failure.
    if (failedNodes.isEmpty()) {
      if (loadStartMs != -1L) {
        val loadTimeMs = System.currentTimeMillis() - loadStartMs
        onFailed?.invoke(loadTimeMs)
      }
      loadStartMs = -1L
    }
    failedNodes.add(nodeId)
    updateLoaded()
  }

  private fun updateLoaded() {
    val prevLoaded = isLoaded.value
    // Only the counts are compared. For example, with a and b started and only a succeeded, 2 ≠ 1,
    // so it is not loaded; once b succeeds, 2 == 2 and it is loaded.
    isLoaded.value =
      failedNodes.isEmpty() &&
        startedNodes.size == successfulNodes.size

    // onLoad fires only on a change from not loaded to loaded, and only if a start time is set.
    if (prevLoaded != isLoaded.value) {
      if (isLoaded.value) {
        if (loadStartMs != -1L) {
          val loadTimeMs = System.currentTimeMillis() - loadStartMs
          onLoad?.invoke(loadTimeMs)
        }
        loadStartMs = -1L
      }
    }
  }

  companion object {}

  /**
   * Compares tracking state only, not the callbacks.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AsyncContextImpl) return false

    if (other.isLoaded.value != isLoaded.value) return false
    if (other.loadStartMs != loadStartMs) return false

    if (other.startedNodes != startedNodes) return false
    if (other.failedNodes != failedNodes) return false
    if (other.successfulNodes != successfulNodes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = isLoaded.value.hashCode()
    result = 31 * result + loadStartMs.hashCode()
    result = 31 * result + startedNodes.hashCode()
    result = 31 * result + failedNodes.hashCode()
    result = 31 * result + successfulNodes.hashCode()
    return result
  }

  override fun toString(): String {
    return "AsyncContextImpl(isLoaded=${isLoaded.value}, loadStartMs=$loadStartMs, startedNodes=$startedNodes, failedNodes=$failedNodes, successfulNodes=$successfulNodes)"
  }
}
