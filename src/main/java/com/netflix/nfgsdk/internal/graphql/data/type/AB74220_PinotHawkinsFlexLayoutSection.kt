/*
 * Schema descriptor holding only the object type name, with no interfaces declared on the builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotHawkinsFlexLayoutSection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AB74220_PinotHawkinsFlexLayoutSection").build()
  }
}
