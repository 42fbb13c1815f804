/*
 * Holds the device's locale string as a context. toJSONObject builds on CLContext's object, whose
 * type list reads ["CLContext", "DeviceLocale"], and adds the locale under "locale".
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "DeviceLocale" client-logging context: locale. */
public class DeviceLocale extends CLContext {

    private final String locale;

    public DeviceLocale(String locale) {
        this.locale = locale;
        addContextType("DeviceLocale");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "locale", locale);
        return json;
    }
}
