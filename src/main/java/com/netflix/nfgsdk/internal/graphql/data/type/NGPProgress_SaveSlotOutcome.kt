/*
 * Declares the Apollo UnionType NGPProgress_SaveSlotOutcome with seven member types, passed in
 * order after the union's name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_SaveSlotOutcome {
  companion object {
    /**
     * NGPProgress_SlotConflictError.type is read straight from that class's companion, so
     * initializing this union also initializes that companion.
     */
    val type: UnionType = UnionType("NGPProgress_SaveSlotOutcome", NGPProgress_SaveSlotSuccess.set() ,
        logPriorityEvent.diff.getMetric() ,
        NGPProgress_SlotConflictError.type ,
        getSession.getMetric() ,
        dumpEvent.CompositeMetrics.CompositeMetrics() ,
        shouldSample.getMetric.getMetric() ,
        handleExclusiveSession.getMetric.putMetric())
  }
}
