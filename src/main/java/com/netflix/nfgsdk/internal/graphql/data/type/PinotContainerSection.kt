/*
 * Builds an Apollo ObjectType named PinotContainerSection that lists two interfaces,
 * LoggingSource.type and the result of DeepLinkInput.type(), and exposes it via typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotContainerSection {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotContainerSection").interfaces(listOf(LoggingSource.type, DeepLinkInput.type())).build()

        val typeObject: ObjectType
            get() = type
    }
}
