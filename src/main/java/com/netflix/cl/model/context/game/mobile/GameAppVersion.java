/*
 * Holds a game app's version code and version name as a context. Its type list reads ["CLContext",
 * "game.mobile.GameAppVersion"], with the dotted name written as it is.
 */
package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.GameAppVersion" client-logging context: versionCode, versionName. */
public class GameAppVersion extends CLContext {

    /**
     * Both fields are typed as Object, so whatever value the caller has, number or string, is
     * passed through to ExtCLUtils.addObjectToJson unchanged.
     */
    private final Object versionCode;
    private final Object versionName;

    public GameAppVersion(Object versionCode, Object versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        addContextType("game.mobile.GameAppVersion");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "versionCode", versionCode);
        ExtCLUtils.addObjectToJson(json, "versionName", versionName);
        return json;
    }
}
