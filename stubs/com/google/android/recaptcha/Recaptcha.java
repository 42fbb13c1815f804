package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the reCAPTCHA Enterprise client (com.google.android.recaptcha:recaptcha), which no
 * registry here serves. Only the members the CLCS login calls. It answers as a client that cannot be
 * verified: getting the client fails, so a screen that asks for a token gets the failure instead.
 */
public final class Recaptcha {
    private Recaptcha() {}

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available on this device"));
    }
}
