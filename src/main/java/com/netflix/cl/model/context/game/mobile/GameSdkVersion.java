/*
 * Holds the games SDK version string as a context marked Exclusive. Its JSON is CLContext's
 * object, typed ["CLContext", "game.mobile.GameSdkVersion"], with the version added under
 * "version" through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The version of the games SDK. */
public class GameSdkVersion extends CLContext implements Exclusive {

    private final String version;

    public GameSdkVersion(String version) {
        this.version = version;
        addContextType("game.mobile.GameSdkVersion");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "version", version);
        return json;
    }
}
