/*
 * Holds the CLCSTemplateItemNumColumns object type, which implements TemplateItemLike and is one
 * member of the TemplateItem union.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

object TemplateItemNumColumns {
  private val objectType: ObjectType = ObjectType.Builder("CLCSTemplateItemNumColumns").interfaces(listOf(
    TemplateItemLike.Types.type(),
  )).build()

  fun type(): ObjectType = objectType


  object Types {
    fun type(): ObjectType = TemplateItemNumColumns.type()
  }
}
