/*
 * Defines the CLCSTemplateItem union, whose possible members are the leading, num-columns and
 * trailing template item object types.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.UnionType

object TemplateItem {
  /**
   * TemplateItemNumColumns.type() returns the same instance as its Types.type().
   */
  private val unionType: UnionType = UnionType("CLCSTemplateItem", LeadingTemplateItemType.Types.type(),
      TemplateItemNumColumns.type(), TrailingTemplateItemType.Types.type())

  fun type(): UnionType = unionType


  object Types {
    fun type(): UnionType = TemplateItem.type()
  }
}
