package app.drm;

/** The DRM provisioning classes' string decoder: hands back what it is given (strings stay hidden). */
public final class SessionHolder {
    public static String decode(String encoded) {
        return encoded;
    }

    private SessionHolder() {
    }
}
