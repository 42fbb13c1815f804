package com.google.android.gms.recaptcha;

/** Stand-in for the token a reCAPTCHA execute returns (see {@link Recaptcha}). */
public final class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
