/*
 * Defines the NGPMessaging_FirebaseConfigOutcome union once, with two members:
 * NGPMessaging_FirebaseConfig.type and the value returned by
 * access702.putMetric.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

@Suppress("UNCHECKED_CAST")
public class NgpMessagingFirebaseConfigOutcomeUnion {
  public companion object {
    private val unionType: UnionType = UnionType("NGPMessaging_FirebaseConfigOutcome", NGPMessaging_FirebaseConfig.type, access702.putMetric.CompositeMetrics())

    public val type: UnionType
      get() = unionType
  }
}
