/*
 * Holds the DirectDownload schema object type in the companion's directDownload.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class DirectDownload {
    companion object Type {
        val directDownload: ObjectType = ObjectType("DirectDownload")
    }
}
