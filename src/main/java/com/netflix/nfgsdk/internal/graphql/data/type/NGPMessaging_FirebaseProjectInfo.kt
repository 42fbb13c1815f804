/*
 * Builds an Apollo ObjectType named NGPMessaging_FirebaseProjectInfo once, with no interfaces, and
 * exposes it through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseProjectInfo {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseProjectInfo").build()

        val typeObject: ObjectType
            get() = type
    }
}
