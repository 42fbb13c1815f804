package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;

import org.json.JSONException;
import org.json.JSONObject;

/** A game SDK error as an event reports it: its name, code, whether it is fatal, and its cause. */
public class Error extends Data {

    private final String name;
    private final String code;
    private final Boolean isFatal;
    private final String cause;

    public Error(String name, String code, Boolean isFatal, String cause) {
        this.name = name;
        this.code = code;
        this.isFatal = isFatal;
        this.cause = cause;
        addContextType("game.mobile.Error");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        addStringToJson(json, "name", name);
        addStringToJson(json, "code", code);
        json.putOpt("isFatal", isFatal);
        addStringToJson(json, "cause", cause);
        return json;
    }
}
