package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The shared uuid of a deep link that another app handed over. */
public class DeepLinkSharedContext extends CLContext {

    private final String uuid;

    public DeepLinkSharedContext(String uuid) {
        this.uuid = uuid;
        addContextType("DeepLinkSharedContext");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "uuid", uuid);
        return json;
    }
}
