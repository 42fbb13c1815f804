package app.drm2

import com.netflix.mediaclient.service.Agent

/**
 * The platform's device-provisioning agent as the request senders look it up (by this type) and hand
 * it to the requests they send.
 */
interface DrmProvisioner : Agent
