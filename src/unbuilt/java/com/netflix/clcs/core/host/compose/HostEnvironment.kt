package com.netflix.clcs.core.host.compose

import com.netflix.clcs.models.ClcsHost

/** Host services made available to the UI through a composition local. */
public interface HostEnvironment : ClcsHost {
  /**
   * Null when the host has no id, as [Default] does.
   */
  public val hostId: String?

  public companion object {
    // Shared instance used whenever no other environment is provided.
    public val Default: HostEnvironment = DefaultHostEnvironment()
  }
}
