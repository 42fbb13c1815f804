/*
 * Exposes the AcquisitionLink schema object type, built once when the companion loads, without
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionLink {
    companion object {
        val acquisitionLink: ObjectType =
            ObjectType.Builder(
                name = "AcquisitionLink",
            ).build()
    }
}
