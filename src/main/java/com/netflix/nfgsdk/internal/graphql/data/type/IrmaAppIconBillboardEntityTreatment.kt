/*
 * Builds an Apollo ObjectType descriptor named IrmaAppIconBillboardEntityTreatment with four
 * interface entries once, when the companion object initialises, and type() returns that same
 * shared instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAppIconBillboardEntityTreatment {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "IrmaAppIconBillboardEntityTreatment")
        .interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}
