package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.model.AutoHandleResult

/**
 * Each fetchHandle call is a single attempt and may return null. Retrying and reporting the
 * outcome through reportResult are left to the caller.
 */
internal interface AutoHandleAgent {
    /** check if auto-set of the identity is needed */
    fun needsHandle(): Boolean

    /** Make one attempt to fetch a handle */
    suspend fun fetchHandle(): AutoHandleResult?

    /** Report if the handle was accepted or not */
    fun reportResult(handle: String, result: SetHandleRequest.Result)

    fun reset()
}
