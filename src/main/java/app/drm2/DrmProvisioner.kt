package app.drm2

import app.esn.EsnGenerator
import com.netflix.mediaclient.service.Agent

/**
 * The platform's device-provisioning agent as the MSL agent and the request senders look it up (by
 * this type): the device identity (ESN) it produced.
 */
interface DrmProvisioner : Agent {
    fun getSession(): EsnGenerator
}
