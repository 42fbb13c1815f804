/*
 * Builds one Apollo ObjectType named NGPMessaging_FirebaseConfigNotFoundError with no interfaces,
 * creates it once, and returns it from the typeObject getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseConfigNotFoundError {
    companion object {
        private val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfigNotFoundError").build()

        val typeObject: ObjectType
            get() = type
    }
}
