/*
 * Keeps a set of Boolean flows in a MutableStateFlow; add and remove swap in a new persistent set
 * atomically through update, so concurrent changes are not lost and duplicates are ignored.
 */
package com.netflix.hawkins.image

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private class FlowSet {
  private val flows = MutableStateFlow<PersistentSet<Flow<Boolean>>>(persistentSetOf())
  private var enabled = false
  fun add(flow: Flow<Boolean>) {
    flows.update {
      it.add(flow)
    }
  }

  fun remove(flow: Flow<Boolean>) {
    flows.update {
      it.remove(flow)
    }
  }
}
