package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The Account object type under the name the signup selections call. */
object AccountTypes {
  object Objects {
    fun accountType(): ObjectType = Account.type
  }
}
