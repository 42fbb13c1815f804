package com.google.android.gms.recaptcha;

import android.app.Activity;

/**
 * Stand-in for the reCAPTCHA client of Google Play services (com.google.android.gms:play-services-recaptcha),
 * which no registry here serves. Only the members the login screen calls. It answers as a client that
 * cannot be verified: init fails, so the login goes on without a token and with the failure code.
 */
public final class Recaptcha {
    private Recaptcha() {}

    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient();
    }
}
