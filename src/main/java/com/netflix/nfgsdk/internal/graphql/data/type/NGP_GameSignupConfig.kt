/*
 * Exposes the NGP_GameSignupConfig object type, built once without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGP_GameSignupConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGP_GameSignupConfig").build()
  }
}
