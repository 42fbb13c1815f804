package com.google.android.gms.recaptcha;

/** Stand-in for the handle a reCAPTCHA init returns (see {@link Recaptcha}). */
public final class RecaptchaHandle {
}
