package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Schema scalar URL, read as its string.
 */
class UrlType {
    companion object {
        private val type: CustomScalarType = CustomScalarType("URL", "kotlin.String")

        fun type(): CustomScalarType = type
    }
}
