package app.drm;

/** A provisioning failure as it is reported: what failed, and why when known. */
public class ConnectionState extends Exception {
    public ConnectionState(String message) {
        super(message);
    }

    public ConnectionState(String message, Throwable cause) {
        super(message, cause);
    }
}
