/*
 * Fetches the ids of the profile's cloud-save slots with a GraphQL query and wraps them, or an
 * error code, together with the response's trace id.
 */
package com.netflix.nfgsdk.internal.cloudsave.api

import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.SlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils

class SlotIdFetcher(
    private val agent: UserAgent,
    private val profileId: String,
) {
    suspend fun fetchSlotIds(): TracedResult<List<String>> = SlotIdsQuery().run {
        val response = agent.graphQLRepository.executeQuery(query = this, profileId = profileId)
        // A response that carries an error code becomes an error result
        ResponseUtils.errorCode(response)?.let { errorCode ->
            return@run TracedResult(NetflixResult.withError(errorCode), ResponseUtils.traceId(response))
        }
        val queryData = response.dataAssertNoErrors
        // Slot ids keep the order in which the server lists the slots, and the trace id is
        // attached on success just as on error.
        TracedResult(NetflixResult.withData(queryData.slots().map { it.id() }), ResponseUtils.traceId(response))
    }
}
