package app.provisioning

import app.drm2.DrmProvisioner
import app.service.ServiceHolder

/** Holds the DRM provisioning agent, which keeps the device id and the shared store. */
interface ProvisionerHolder : ServiceHolder {
    val provisioner: DrmProvisioner
}
