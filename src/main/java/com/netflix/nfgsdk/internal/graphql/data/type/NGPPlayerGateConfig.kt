/*
 * Builds the NGPPlayerGateConfig object type once and shares it as type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerGateConfig() {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig").build()
    }
}
