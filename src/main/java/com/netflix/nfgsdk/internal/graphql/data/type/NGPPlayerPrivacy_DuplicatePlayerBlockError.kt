/*
 * Holds the Apollo descriptor for the NGPPlayerPrivacy_DuplicatePlayerBlockError object type,
 * declared without any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_DuplicatePlayerBlockError {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPrivacy_DuplicatePlayerBlockError").build()
    }
}
