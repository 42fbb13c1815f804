package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The localized label of a form field or consent.
 */
class LabelType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "LocalizedString").build()

    fun type(): ObjectType = type
  }
}
