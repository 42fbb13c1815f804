/*
 * Describes the schema object type CLCSBooleanField, declared as implementing the FieldLike and
 * LoggableValidation interface types.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

object BooleanField {
  private val objectType: ObjectType = ObjectType.Builder("CLCSBooleanField").interfaces(listOf(
    FieldLike.Types.type(),
    LoggableValidation.Types.type(),
  )).build()

  fun type(): ObjectType = objectType


  object Types {
    fun type(): ObjectType = BooleanField.type()
  }
}
