package app.msl.session

import app.drm2.DrmProvisioner
import app.provisioning.ProvisionerHolder

/** The MSL client's settings: the device identity (ESN) comes from the DRM provisioning agent. */
class AgentRegistry2Holder(override val provisioner: DrmProvisioner) : ProvisionerHolder {
    /** The ESN the provisioning agent produced. */
    val esn: String
        get() = provisioner.getSession().esnWithVersion
}
