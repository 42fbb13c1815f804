/*
 * Declares the schema object type NGPSignupAccountConfirmMode with no interfaces; the class itself
 * holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupAccountConfirmMode() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPSignupAccountConfirmMode").build()
  }
}
