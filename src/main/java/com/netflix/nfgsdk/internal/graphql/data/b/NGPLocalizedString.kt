package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (localizedString { value } in a.AccessCheckSelections): no file of this generation declares it.
 */
class NGPLocalizedString {
  companion object JSONException {
    private val type: ObjectType = ObjectType("NGPLocalizedString")

    fun NoConnectionError(): ObjectType = type
  }
}
