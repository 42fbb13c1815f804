package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgentImpl
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestHandleRequest

/**
 * What the handle screen asks of the account: the profiles with the current one (its handle and
 * handle rules), a handle's availability, saving a handle, and the suggested handles and their
 * tooltip, which the auto-handle agent keeps.
 */
class IdentityRepository internal constructor(
    private val userAgent: UserAgent,
    private val autoHandleAgent: AutoHandleAgentImpl,
) {
    fun getProfilesList(callback: (Status?, List<UserProfile>?, UserProfile?) -> Unit) {
        callback(StatusConstants.OK, userAgent.getAllProfiles().toList(), userAgent.getCurrentProfile())
    }

    suspend fun fetchSuggestedHandle(): SuggestHandleRequest.Result = autoHandleAgent.fetchSuggestedHandle()

    fun shouldShowSuggestHandleTooltip(): Boolean = autoHandleAgent.shouldShowTooltip()

    fun suggestHandleTooltipShown() = autoHandleAgent.saveTooltipShown()

    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result =
        CheckHandleAvailabilityRequest(userAgent, handle).checkAvailability()

    /** Saves the handle on the current profile; the agent logs whether it was one it suggested. */
    suspend fun setHandle(handle: String): SetHandleRequest.Result =
        userAgent.setHandle(handle).also { autoHandleAgent.saveSelectedHandle(handle, it) }
}
