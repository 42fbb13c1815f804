package app.provisioning;

/** A provisioning request to post: where to, and its body. */
public interface ProvisionRequest {
    String getUrl();

    byte[] getBody();
}
