package com.netflix.clcs.core.ui

/** An [AsyncContext] implementation that ignores every event. */
internal class NoOpAsyncContext : AsyncContext {
  private val isNoOp = true

  /**
   * The bodies are empty, so no node is tracked and nothing is reported.
   */
  override fun nodeStarted(nodeId: String) {}
  override fun nodeSucceeded(nodeId: String) {}
  override fun nodeFailed(nodeId: String) {}
}
