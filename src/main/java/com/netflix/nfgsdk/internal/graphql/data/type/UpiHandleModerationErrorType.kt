/*
 * Builds the UPIHandleModerationError ObjectType once and declares two interfaces, taken from
 * getHeaders.diff.diff() and showParentalGateModal.getMetric.diff() at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class UpiHandleModerationErrorType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("UPIHandleModerationError")
        .interfaces(listOf(getHeaders.diff.diff(), showParentalGateModal.getMetric.diff()))
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
