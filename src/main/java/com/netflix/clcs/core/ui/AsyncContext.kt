package com.netflix.clcs.core.ui

/** A class that listens for load events of nodes in a composable or modifier. */
public interface AsyncContext {
  public companion object {
    /**
     * Shared instance that drops every event; [AsyncContextLocal] falls back to it.
     */
    public val NoOp: AsyncContext = NoOpAsyncContext()
  }

  public fun nodeStarted(nodeId: String)

  public fun nodeSucceeded(nodeId: String)

  public fun nodeFailed(nodeId: String)
}
