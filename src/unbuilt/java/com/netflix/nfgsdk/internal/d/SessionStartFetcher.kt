/*
 * Runs the startSession GraphQL operation and returns its result. The input wraps
 * androidConfigParams in Esn, and Optional.presentIfNotNull leaves the field absent when the
 * params are null.
 */
package com.netflix.nfgsdk.internal.d

import com.apollographql.apollo3.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.b.Esn
import com.netflix.nfgsdk.internal.graphql.data.b.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.startSession
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError

class SessionStartFetcher(
    private val androidConfigParams: addPendingContexts,
    private val graphQLRepository: NoConnectionError,
) {

    suspend fun fetchSession(): startSession.JSONException {
        val inputParams = startSession(
            Esn(Optional.presentIfNotNull(androidConfigParams)),
        )

        // dataAssertNoErrors throws if the response has errors or no data. The cast below throws
        // if the data has another type.
        val response = graphQLRepository.NoConnectionError(inputParams).dataAssertNoErrors()
        return (response as startSession.NetworkError).AuthFailureError()
    }

}
