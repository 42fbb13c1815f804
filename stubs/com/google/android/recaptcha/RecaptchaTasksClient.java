package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Stand-in for the reCAPTCHA Enterprise tasks client (see {@link Recaptcha}). */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
