/*
 * Declares a named GraphQL object type with no interfaces; Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NGPSignupCopyLinkMode {
  val type: ObjectType = ObjectType.Builder("NGPSignupCopyLinkMode").build()

  object Type {
    fun getType(): ObjectType = type
  }
}
