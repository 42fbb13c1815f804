/*
 * Picks the entity-data subtype from the fragment's GraphQL type name; any treatment type not
 * listed here yields null.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotUIEntity as PinotEntityFragment

/**
 * Every constructor takes the index after the position, the reverse of this function's parameter
 * order.
 */
fun PinotEntityFragment.createEntityData(index: Int, positionInModule: ModulePosition): ServerElementEntityData? {
    return when (this.__typename) {
        "PinotStandardBoxshotEntityTreatment" -> ServerElementEntityData.StandardBoxArtEntityData(this, positionInModule, index)
        "PinotBoxShotEntityTreatment" -> ServerElementEntityData.BoxArtEntityData(this, positionInModule, index)
        "PinotAppIconEntityTreatment" -> ServerElementEntityData.AppIconEntityData(this, positionInModule, index)
        else -> null
    }
}
