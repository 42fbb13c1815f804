/*
 * Holds the Apollo ObjectType UPIHandle; the companion's JSONException() returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class UPIHandle() {
  companion object AuthFailureError {
    val type: ObjectType = ObjectType("UPIHandle")

    fun JSONException(): ObjectType = type
  }
}
