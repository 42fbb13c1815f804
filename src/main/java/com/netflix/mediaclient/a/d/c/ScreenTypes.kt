/*
 * Holds the descriptor for GraphQL object type CLCSScreen, which implements the interface held by
 * ComponentInterface.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class ScreenTypes {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSScreen").interfaces(listOf(ComponentInterface.type)).build()
    }
}
