/*
 * Holds the Apollo object type for CLCSTextLinkProperties and records that it implements four
 * interfaces.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class TextLinkProperties {
    companion object {
        /**
         * Reads the interface types of the other companions when this companion initializes.
         */
        val type: ObjectType = ObjectType.Builder(name = "CLCSTextLinkProperties").interfaces(listOf(Accessible.type,
            TextElement.type, LinkElement.type,
            StyledElement.type)).build()
    }
}
