/*
 * Schema descriptor for the IrmaTallPanelEntityTreatment object type, which implements the
 * Artwork, Playable, LoggingSource and Node interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaTallPanelEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "IrmaTallPanelEntityTreatment").interfaces(listOf(Artwork.type, Playable.type, LoggingSource.type, Node.type)).build()
    }
}
