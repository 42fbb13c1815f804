/*
 * Declares the schema object type AcquisitionActionConfiguration with no interfaces; the class
 * holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionActionConfiguration() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("AcquisitionActionConfiguration").build()
  }
}
