/*
 * Builds the NGPMessaging_FirebaseConfig object type once and shares that instance as type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseConfig() {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfig").build()
    }
}
