package app.agent;

import static com.netflix.mediaclient.android.app.StatusConstants.drmFailureCdmGenericErrorStatus;
import static com.netflix.mediaclient.android.app.StatusConstants.drmFailureCdmProvisioningEmptyStatus;
import static com.netflix.mediaclient.android.app.StatusConstants.drmFailureCdmProvisioningStatus;
import static com.netflix.mediaclient.android.app.StatusConstants.drmFailureGoogleCdmProvisioningDeniedStatus;
import static com.netflix.mediaclient.android.app.StatusConstants.drmFailureGoogleDeclinedProvisioningStatus;

/** The failures the DRM provisioning steps end in. */
public final class StatusConstants {
    /** Provisioning or the key request after it threw. */
    public static final AgentErrorType provisionError = new AgentErrorType(drmFailureCdmProvisioningStatus);
    /** The key request failed for a reason other than a missing provisioning. */
    public static final AgentErrorType unknownError = new AgentErrorType(drmFailureCdmGenericErrorStatus);
    /** The provisioning server refused the request (HTTP 400). */
    public static final AgentErrorType provisionFailed = new AgentErrorType(drmFailureGoogleDeclinedProvisioningStatus);
    /** The CDM refused the provisioning response. */
    public static final AgentErrorType provisionDenied = new AgentErrorType(drmFailureGoogleCdmProvisioningDeniedStatus);
    /** The provisioning server gave no response. */
    public static final AgentErrorType provisionNoResponse = new AgentErrorType(drmFailureCdmProvisioningEmptyStatus);

    private StatusConstants() {
    }
}
