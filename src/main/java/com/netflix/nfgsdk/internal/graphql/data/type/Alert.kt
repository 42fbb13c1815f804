package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType

/**
 * The AlertDialog object type; data of the alertFields fragment implements Data.
 */
class Alert {
  companion object {
    val type: ObjectType = ObjectType.Builder("AlertDialog").build()
  }

  interface Data : Fragment.Data
}
