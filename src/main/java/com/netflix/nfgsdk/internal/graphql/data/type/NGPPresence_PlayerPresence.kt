/*
 * Schema descriptor for the NGPPresence_PlayerPresence object type, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPresence_PlayerPresence {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPPresence_PlayerPresence").build()
    }
}
