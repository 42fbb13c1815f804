/*
 * Read-only view of the app-wide context: Android context, package name, Gson, UI API, app id and
 * start time.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.mediaclient.ui.api.SdkUiApi;

public interface PlatformClientContext {
    Integer getAppId();

    Context getContext();

    Gson getGson();

    String getPackageName();

    long getStartTime();

    SdkUiApi getUi();
}
