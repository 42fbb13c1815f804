package drmapi;

/** The CDM's provisioning request: its data, posted to its default URL. */
public interface ProvisionRequest extends app.provisioning.ProvisionRequest {
    byte[] getRequestData();

    String getDefaultUrl();

    @Override
    default String getUrl() {
        return getDefaultUrl();
    }

    @Override
    default byte[] getBody() {
        return getRequestData();
    }
}
