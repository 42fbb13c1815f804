package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface LocalizedFormattedString, a formatted server string in the request's locale.
 */
class LocalizedFormattedString {
    companion object {
        @JvmField
        val type: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()

        fun type(): InterfaceType = type
    }
}
