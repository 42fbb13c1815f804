/*
 * Holds the one GraphQL object type named AcquisitionLoginConfiguration, which is built when the
 * companion loads and read through its type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionLoginConfiguration {
  companion object {
    /**
     * Object type AcquisitionLoginConfiguration, built without interfaces.
     */
    val type: ObjectType = ObjectType.Builder("AcquisitionLoginConfiguration").build()
  }
}
