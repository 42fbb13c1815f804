/*
 * Builds a social operation request from a player id and a raw intent string, runs it, and returns
 * its result. DiffCoroutine passes this in as a function reference.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.model.VPid

class DiffWriteCoroutine {
    suspend operator fun invoke(pid: VPid, writeIntentRawValue: String): NetflixResult<SocialOperationResult> {
        return SocialOperationRequest(pid, writeIntentRawValue).execute()
    }
}
