/*
 * Holds a user's GUID and profile name, either given directly or parsed from a JSON object string,
 * and writes them back out as the same two-key JSON in toString.
 */
package com.netflix.mediaclient.service.webclient.model.leafs;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.util.removeExclusiveContext;

import org.json.JSONObject;

public final class UserData implements User {
    private String profileName;
    private String userGuid;

    public UserData(String jsonString) {
        try {
            // A string that removeExclusiveContext.NoConnectionError flags is treated as an empty
            // object, which leaves both fields null; a JSON parse failure is only logged, not
            // thrown, so the object can end up with null fields.
            JSONObject jsonObject = removeExclusiveContext.NoConnectionError(jsonString) ? new JSONObject() : new JSONObject(jsonString);
            // isNull is true for a missing key as well as for an explicit JSON null, so both cases
            // give a null field rather than an exception.
            this.userGuid = !jsonObject.isNull("userGuid") ? jsonObject.getString("userGuid") : null;
            this.profileName = !jsonObject.isNull("profileName") ? jsonObject.getString("profileName") : null;
        } catch (org.json.JSONException e) {
            Log.JSONException("User", "failed to create json string=" + jsonString + " exception =" + e);
        }
    }

    public UserData(String userGuid, String profileName) {
        this.userGuid = userGuid;
        this.profileName = profileName;
    }

    @Override
    public final String getProfileName() {
        return this.profileName;
    }

    @Override
    public final String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public final String toString() {
        JSONObject userJSON = new JSONObject();
        try {
            userJSON.put("userGuid", getUserGuid());
            userJSON.put("profileName", getProfileName());
        } catch (org.json.JSONException e) {
            Log.JSONException("User", "failed in json string ".concat(String.valueOf(e)));
        }
        Log.NoConnectionError("User", "user string= %s", userJSON);
        return userJSON.toString();
    }
}
