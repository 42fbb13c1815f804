/*
 * The companion field named Builder holds the built AcquisitionRecaptchaConfiguration object type,
 * not a builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionRecaptchaConfiguration {
  companion object {
    val Builder: ObjectType = ObjectType.Builder("AcquisitionRecaptchaConfiguration").build()
  }
}
