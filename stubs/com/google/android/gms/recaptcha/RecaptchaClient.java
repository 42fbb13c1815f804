package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the reCAPTCHA client (see {@link Recaptcha}): this device is never verified. */
public final class RecaptchaClient {
    RecaptchaClient() {}

    /**
     * Always fails here, unlike Play services, whose init yields a handle when reCAPTCHA is
     * available.
     */
    public Task<RecaptchaHandle> init(String siteKey) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available on this device"));
    }

    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available on this device"));
    }

    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(true);
    }
}
