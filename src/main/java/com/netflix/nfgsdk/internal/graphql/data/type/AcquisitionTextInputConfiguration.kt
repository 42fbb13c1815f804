/*
 * Builds an ObjectType that carries only its name, with no interfaces or other settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionTextInputConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AcquisitionTextInputConfiguration").build()
  }
}
