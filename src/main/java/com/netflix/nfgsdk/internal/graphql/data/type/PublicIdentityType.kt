/*
 * Holds one cached Apollo object type PublicIdentity, also exposed through type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PublicIdentityType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("PublicIdentity").build()

        val type: ObjectType get() = cachedType
	}
}
