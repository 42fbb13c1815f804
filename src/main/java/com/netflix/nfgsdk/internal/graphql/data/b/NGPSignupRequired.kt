/*
 * Holds the NGPSignupRequired schema object type in its companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPSignupRequired() {
  companion object {
    val type: ObjectType = ObjectType("NGPSignupRequired")
  }
}
