package app.agent;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.ImmutableStatus;

/** A failure of the DRM provisioning steps, as they hand it on: the status it ends in. */
public final class AgentErrorType {
    public final ImmutableStatus status;
    public final StatusCode statusCode;

    public AgentErrorType(ImmutableStatus status) {
        this.status = status;
        this.statusCode = status.getStatusCode();
    }
}
