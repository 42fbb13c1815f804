/*
 * Callback for initialization results, receiving the user agent and, separately, a status.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

public interface InitCallback {
    void onUserAgent(UserAgent userAgent);

    void onStatus(Status status);
}
