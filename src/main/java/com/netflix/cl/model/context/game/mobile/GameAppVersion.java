package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The installed version of the game that embeds the SDK. */
public class GameAppVersion extends CLContext implements Exclusive {

    private final String versionCode;
    private final String versionName;

    public GameAppVersion(String versionCode, String versionName) {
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
