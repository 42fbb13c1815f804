package com.netflix.nfgsdk.internal.request

import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Fetches the SDK config for this device from the server.
 */
class SdkConfigRequest(
    private val params: NGPSdkConfigParams?,
    private val repository: GraphQLRepository,
) {
    /**
     * Throws when the request fails or the response holds errors and no config.
     */
    suspend fun execute(): NgpSdkConfigQuery.NgpSdkConfig =
        repository.execute(NgpSdkConfigQuery(params)).dataOrThrow().ngpSdkConfig
}
