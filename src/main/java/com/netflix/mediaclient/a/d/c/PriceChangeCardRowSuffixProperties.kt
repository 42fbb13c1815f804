/*
 * Holds the object type CLCSPriceChangeCardRowSuffixProperties, which declares no interfaces; the
 * nested Types.type() returns the same cached instance.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

object PriceChangeCardRowSuffixProperties {
  private val objectType: ObjectType = ObjectType.Builder("CLCSPriceChangeCardRowSuffixProperties").build()

  fun type(): ObjectType = objectType


  object Types {
    fun type(): ObjectType = PriceChangeCardRowSuffixProperties.type()
  }
}
