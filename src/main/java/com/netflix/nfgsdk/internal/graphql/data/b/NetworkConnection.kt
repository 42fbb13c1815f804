/*
 * Describes the object type NGPSdkConfig as a single instance with no interfaces, exposed
 * read-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NetworkConnection {
    companion object {
        private val sdkConfigType = ObjectType(
            name = "NGPSdkConfig"
        )

        val sdkConfig: ObjectType
            get() = sdkConfigType
    }
}
