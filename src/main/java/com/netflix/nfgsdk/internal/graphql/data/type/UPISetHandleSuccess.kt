package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Successful response of the setHandle mutation
 */
class UPISetHandleSuccess {
    companion object {
        /**
         * Success member of UPISetHandleOutcome; it declares no interfaces.
         */
        val type: ObjectType = ObjectType.Builder(name = "UPISetHandleSuccess").build()
    }
}
