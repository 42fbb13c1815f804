/*
 * Chooses the profile switch workflow by network state at creation: online if the agent's context
 * reports an available network, otherwise offline.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.logging.ProfileSwitchLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.util.NetworkUtil

object ProfileSwitchWorkflowFactory {
    @JvmStatic
    fun create(impl: UserAgentImpl, msl: MSLAgent, logging: ProfileSwitchLogger): ProfileSwitchWorkflow = if (NetworkUtil.isNetworkAvailable(impl.getContext())) {
        ProfileSwitchOnlineWorkflow(impl, msl, logging)
    } else {
        ProfileSwitchOfflineWorkflow(impl, msl, logging)
    }
}
