package com.google.android.recaptcha;

/** Stand-in for the reCAPTCHA Enterprise action names (see {@link Recaptcha}): the one the CLCS login sends. */
public final class RecaptchaAction {
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
