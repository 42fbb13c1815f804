/*
 * Holds the UI locale string as a context. It is built like DeviceLocale, with the same "locale"
 * key, and its JSON differs only in the type list, ["CLContext", "UiLocale"].
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "UiLocale" client-logging context: locale. */
public class UiLocale extends CLContext {

    private final String locale;

    public UiLocale(String locale) {
        this.locale = locale;
        addContextType("UiLocale");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "locale", locale);
        return json;
    }
}
