/*
 * Holds a deep link's URI, whether it came from outside the app, and a schema version, as a
 * context. Its type list comes out as ["CLContext", "DeepLinkInput"] because CLContext's
 * constructor adds its name before this constructor runs. Each field is handed to
 * ExtCLUtils.addObjectToJson under its own key.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The deep link the app was opened with. */
public class DeepLinkInput extends CLContext {

    private final Boolean isExternal;
    private final String uri;
    private final Double schemaVersion;

    public DeepLinkInput(Boolean isExternal, String uri, Double schemaVersion) {
        this.isExternal = isExternal;
        this.uri = uri;
        this.schemaVersion = schemaVersion;
        addContextType("DeepLinkInput");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "isExternal", isExternal);
        ExtCLUtils.addObjectToJson(json, "uri", uri);
        ExtCLUtils.addObjectToJson(json, "schemaVersion", schemaVersion);
        return json;
    }
}
