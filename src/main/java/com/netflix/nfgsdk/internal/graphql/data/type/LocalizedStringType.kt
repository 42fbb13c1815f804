package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A localized text (value) of an error.
 */
class LocalizedStringType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPLocalizedString").build()

    fun type(): ObjectType = type
  }
}
