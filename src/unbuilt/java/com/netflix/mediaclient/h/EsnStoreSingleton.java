/*
 * Holds one shared EsnStore in an enum constant; getStore returns null until init runs, and each
 * init replaces the store.
 */
package com.netflix.mediaclient.h;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import org.json.JSONException;

public enum EsnStoreSingleton {
    INSTANCE;
    
    private EsnStore store;

    public final void init(Context context, EsnProvider esnProvider) throws JSONException {
        this.store = new EsnStore(context, esnProvider);
    }

    public final KeyValueStore getStore() {
        return this.store;
    }
}
