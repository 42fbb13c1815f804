/*
 * Holds process-wide SDK state as a lazily created singleton built from the application context.
 * It keeps the Context, a Gson instance, its creation time and an SdkUiImpl. The appId and the
 * event manager are mutable slots filled after construction. getInstance() is synchronized, so
 * concurrent first calls still create one instance, and every later call ignores its argument.
 */
package com.netflix.nfgsdk.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.netflix.games.internal.TimeSource;
import com.netflix.mediaclient.ui.api.SdkUiApi;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.GsonProvider;

public class GameAppContext implements PlatformClientContext {
    private static GameAppContext instance;
    /**
     * Null until an EventManager constructor registers itself here.
     */
    private EventManager eventManager;
    /**
     * Null until setAppId is called.
     */
    private Integer appId;
    private final Context context;
    private final long startTime;
    private final Gson gson;
    private final SdkUiImpl ui;

    private GameAppContext(Context context, Gson gson) {
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("appContext can't be null");
        }
        TimeSource timeSource = TimeSource.INSTANCE;
        // Captured once, so getStartTime reports when this singleton was created.
        this.startTime = TimeSource.Companion.now();
        this.gson = gson;
        this.ui = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final long getStartTime() {
        return this.startTime;
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final Context getContext() {
        return this.context;
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final String getPackageName() {
        return this.context.getPackageName();
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final Gson getGson() {
        return this.gson;
    }

    public final void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    public final HandlerRegistry getEventManager() {
        return this.eventManager;
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final SdkUiApi getUi() {
        return this.ui;
    }

    @Override // com.netflix.nfgsdk.internal.PlatformClientContext
    public final Integer getAppId() {
        return this.appId;
    }

    public final void setAppId(Integer appId) {
        this.appId = appId;
    }

    /**
     * Only the first call's context matters, and its application context is stored, so the
     * singleton does not keep a shorter-lived context such as an Activity alive.
     */
    public static synchronized GameAppContext getInstance(Context context) {
        if (instance == null) {
            instance = new GameAppContext(context.getApplicationContext(), GsonProvider.gson());
        }
        return instance;
    }
}
