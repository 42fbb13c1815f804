/*
 * Builds the Apollo object type NGPLinks_LinkNotFoundError once, declaring that it implements the
 * error-outcome interface, and caches it in cachedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class LinkNotFoundErrorType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPLinks_LinkNotFoundError")
            .interfaces(
                listOf(
                    NGPErrorOutcome.interfaceType()
                )
            )
            .build()
	}
}
