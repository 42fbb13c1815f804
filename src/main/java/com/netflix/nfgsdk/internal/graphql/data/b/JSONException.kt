/*
 * Holds one shared Apollo ObjectType for the GraphQL type named in its constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class JSONException() {
  companion object {
    val type: ObjectType = ObjectType("AcquisitionTextInputConfiguration")
  }
}
