/*
 * Declares the PinotSectionEdge object type descriptor, which implements LoggingSource.type, the
 * same interface NavigationLevel's contextual artwork type lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixGamesCompanion {
    companion object {
        val sectionEdge: ObjectType =
            ObjectType.Builder(
                name = "PinotSectionEdge",
            ).interfaces(
                listOf(
                    LoggingSource.type,
                ),
            ).build()
    }
}
