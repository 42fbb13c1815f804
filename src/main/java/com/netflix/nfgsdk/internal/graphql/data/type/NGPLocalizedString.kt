/*
 * Builds an Apollo ObjectType named NGPLocalizedString that declares two interfaces,
 * LocalizedString.type and LoggingSource.type, and exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLocalizedString {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPLocalizedString").interfaces(listOf(LocalizedString.type, LoggingSource.type)).build()

        val typeObject: ObjectType
            get() = type
    }
}
