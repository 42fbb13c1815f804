package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The id of a privacy setting, as an updated setting reports it.
 */
class PrivacySettingType {
  companion object {
    private val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    fun type(): CustomScalarType = type
  }
}
