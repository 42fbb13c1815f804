/*
 * Base for KeyValueStore implementations that need a Context and an EsnProvider: the constructor
 * checks both, stores them, then calls the subclass's init.
 */
package com.netflix.mediaclient.h;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;

abstract class EsnStoreBase implements KeyValueStore {
    protected Context context;
    protected EsnProvider esnProvider;

    EsnStoreBase(Context context, EsnProvider esnProvider) throws JSONException {
        if (context == null) {
            throw new IllegalArgumentException("Context is null!");
        } else if (esnProvider != null) {
            this.esnProvider = esnProvider;
            this.context = context;
            init();
        } else {
            throw new IllegalArgumentException("ESNProvier is null!");
        }
    }

    protected abstract void generateEsn() throws JSONException, IOException, GeneralSecurityException;

    protected abstract void init() throws JSONException;

    protected abstract String readEsn(Context ctx);
}
