/*
 * Apollo ObjectType for NGPPresence_App, carrying only its type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPresence_App {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPresence_App").build()
  }
}
