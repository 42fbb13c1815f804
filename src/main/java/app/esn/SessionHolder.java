package app.esn;

/**
 * A DRM system id with the device id it was read for.
 */
final class SessionHolder {
    final String drmId;
    final String deviceId;

    SessionHolder(final String drmId, final String deviceId) {
        this.drmId = drmId;
        this.deviceId = deviceId;
    }
}
