/*
 * Describes the object type CLCSIntegerField as implementing three interfaces, FieldLike,
 * IntegerFieldLike and LoggableValidation, each fetched through its Types accessor.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

object IntegerField {
  private val objectType: ObjectType = ObjectType.Builder("CLCSIntegerField").interfaces(listOf(
    FieldLike.Types.type(),
    IntegerFieldLike.Types.type(),
    LoggableValidation.Types.type(),
  )).build()

  fun type(): ObjectType = objectType


  object Types {
    fun type(): ObjectType = IntegerField.type()
  }
}
