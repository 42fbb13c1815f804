package app.drm;

/** Where the DRM session reports its failures (the platform's DRM error listener). */
public interface ConnectionStatus {
}
