/*
 * Extends CLContext directly rather than Event and carries a single profile GUID string.
 * toJSONObject adds that string under profileGuid to whatever CLContext serializes, and the
 * constructor tags the type after CLContext's constructor has run.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "ProfileGuid" client-logging context: profileGuid. */
public class ProfileGuid extends CLContext {

    private final String profileGuid;

    public ProfileGuid(String profileGuid) {
        this.profileGuid = profileGuid;
        addContextType("ProfileGuid");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        return json;
    }
}
