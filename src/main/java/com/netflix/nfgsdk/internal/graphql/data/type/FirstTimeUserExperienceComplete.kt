/*
 * Holds one shared object type named PushDeviceInfoOutput that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirstTimeUserExperienceComplete {
  companion object {
    val pushDeviceInfoOutput: ObjectType = ObjectType.Builder(name = "PushDeviceInfoOutput").build()
  }
}
