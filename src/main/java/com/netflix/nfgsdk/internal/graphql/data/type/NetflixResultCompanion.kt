/*
 * Declares the PinotSectionConnection object type descriptor, built once when the companion
 * initializes and declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixResultCompanion {
    companion object {
        val sectionConnection: ObjectType =
            ObjectType.Builder(
                name = "PinotSectionConnection",
            ).build()
    }
}
