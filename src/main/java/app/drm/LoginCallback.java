package app.drm;

/** The state a {@link ProvisionScheduler} starts in. */
public enum LoginCallback {
    DEFAULT
}
