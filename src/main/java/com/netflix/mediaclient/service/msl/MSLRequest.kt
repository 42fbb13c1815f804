package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * A data request the network agent sends through MSL: its payload, the name it is logged under, and
 * how it treats the user's tokens.
 */
interface MSLRequest : NetflixDataRequest {
    fun getTaskName(): String

    fun getGraphQLQuery(): String

    fun getMSLPayload(): String

    fun shouldSkipProcessingOnInvalidUser(): Boolean

    fun shouldForceRequestingTokens(): Boolean
}
