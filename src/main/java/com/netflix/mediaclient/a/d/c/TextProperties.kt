/*
 * Declares object type CLCSTextProperties as implementing TextInterface's interface. It is also a
 * member of the PriceChangeCardRowValue union.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class TextProperties {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSTextProperties").interfaces(listOf(TextInterface.type)).build()
    }
}
