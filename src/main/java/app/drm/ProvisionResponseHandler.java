package app.drm;

import app.agent.AgentErrorType;

/** Told how opening the DRM session (key request, provisioning) ended. */
public interface ProvisionResponseHandler {
    void onSuccess();

    void onError(AgentErrorType error);
}
