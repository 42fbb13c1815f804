package app.drm;

/** Gets the provisioning server's answer: its body, null when none came, or a refusal. */
public interface ProvisionCallback {
    void onResponse(byte[] response);

    void onFailure();
}
