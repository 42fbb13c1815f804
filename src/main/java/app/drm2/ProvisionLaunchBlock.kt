package app.drm2

import kotlinx.coroutines.CoroutineScope

/**
 * The provisioning agent's start: checks that Widevine can be used, reads the device id from the
 * shared store and builds the ESN (with or without Widevine), then provisions the DRM session. The
 * first step that failed ends the start with its status.
 */
class ProvisionLaunchBlock(
    private val provisioner: WidevineProvisioner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val drmStatus = provisioner.provisionMediaDrm()
        val esnStatus = provisioner.fetchDeviceIdFromStore()
        var status = if (drmStatus.isSucceeded) esnStatus else drmStatus
        if (status.isSucceeded) {
            status = provisioner.provisionDrm()
        }
        provisioner.updateStatus(status)
    }
}
