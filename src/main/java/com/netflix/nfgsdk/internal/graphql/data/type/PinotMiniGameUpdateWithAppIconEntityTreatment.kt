/*
 * Schema descriptor for the PinotMiniGameUpdateWithAppIconEntityTreatment object type, which
 * implements the Node and Entity interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMiniGameUpdateWithAppIconEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotMiniGameUpdateWithAppIconEntityTreatment").interfaces(listOf(Node.type, Entity.type)).build()
    }
}
