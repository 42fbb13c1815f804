package app.drm2

import app.esn.EsnGenerator
import com.netflix.mediaclient.service.Agent

/** The DRM provisioning agent as the MSL agent looks it up: the device identity it produced. */
interface DrmProvisioner : Agent {
    fun getSession(): EsnGenerator
}
