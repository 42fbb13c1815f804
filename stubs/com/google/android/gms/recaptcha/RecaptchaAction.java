package com.google.android.gms.recaptcha;

/** Stand-in for a named reCAPTCHA action (see {@link Recaptcha}). */
public final class RecaptchaAction {
    public RecaptchaAction(String action) {
    }
}
