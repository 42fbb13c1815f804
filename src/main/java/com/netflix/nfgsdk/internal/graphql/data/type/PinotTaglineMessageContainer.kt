/*
 * Builds the InterfaceType metadata for PinotTaglineMessageContainer and declares no supertypes
 * for it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotTaglineMessageContainer {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("PinotTaglineMessageContainer")
            .build()
    }
}
