package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema interface LocalizedString, a server string in the request's locale.
 */
class LocalizedString {
    companion object {
        @JvmField
        val type: InterfaceType = InterfaceType.Builder("LocalizedString").build()

        fun type(): InterfaceType = type

        fun getType(): InterfaceType = type
    }
}
