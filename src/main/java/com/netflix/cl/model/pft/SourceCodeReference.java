/*
 * Names the branch, commit and repository a test ran from. toJSONObject adds each non-null string
 * under its own key on top of the Data base's JSON.
 */
package com.netflix.cl.model.pft;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "pft.SourceCodeReference" client-logging record: branch, commit, repository. */
public class SourceCodeReference extends Data {

    private final String branch;
    private final String commit;
    private final String repository;

    public SourceCodeReference(String branch, String commit, String repository) {
        this.branch = branch;
        this.commit = commit;
        this.repository = repository;
        addContextType("pft.SourceCodeReference");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // A null value, such as an unknown branch, is left out rather than written as null.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "branch", branch);
        ExtCLUtils.addObjectToJson(json, "commit", commit);
        ExtCLUtils.addObjectToJson(json, "repository", repository);
        return json;
    }
}
