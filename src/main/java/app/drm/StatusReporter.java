package app.drm;

import com.netflix.mediaclient.StatusCode;

/** Takes a DRM failure's status code and its cause. */
public interface StatusReporter {
    void report(StatusCode statusCode, Throwable cause);
}
