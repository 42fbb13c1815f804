package app.drm;

/** Marker parameter of {@link ProvisionCheckTask}'s public constructor; always passed as null. */
final class ProvisionCheckAccess {
    private ProvisionCheckAccess() {
    }
}
