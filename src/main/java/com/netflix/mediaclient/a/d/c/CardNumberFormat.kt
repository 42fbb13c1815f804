/*
 * Holds the schema object type CLCSCardNumberFormat, which declares no interfaces; type() and
 * Types.type() return the same instance.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

object CardNumberFormat {
  private val objectType: ObjectType = ObjectType.Builder("CLCSCardNumberFormat").build()

  fun type(): ObjectType = objectType


  object Types {
    fun type(): ObjectType = CardNumberFormat.type()
  }
}
