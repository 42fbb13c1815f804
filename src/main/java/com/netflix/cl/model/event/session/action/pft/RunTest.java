/*
 * Holds the values of one test-run event and writes them as JSON. The constructor stores every
 * argument as given and passes "pft.RunTest" to addContextType. toJSONObject starts from the JSON
 * that Action builds and adds each field under its own key through ExtCLUtils.addObjectToJson,
 * which leaves out any field that is null.
 */
package com.netflix.cl.model.event.session.action.pft;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.Action;
import com.netflix.cl.model.pft.RunType;
import com.netflix.cl.model.pft.SourceCodeReference;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "pft.RunTest" client-logging event: testId, runType, sourceCodeReference, testName, testDescription, pftId, pftDtaRunId, pftScenario, trackingInfo. */
public class RunTest extends Action {

    private final String testId;
    /**
     * Written by name, so RunType.development appears as "development".
     */
    private final RunType runType;
    /**
     * Nested as its own JSON object, built by SourceCodeReference.toJSONObject.
     */
    private final SourceCodeReference sourceCodeReference;
    private final String testName;
    private final String testDescription;
    private final String pftId;
    private final String pftDtaRunId;
    private final String pftScenario;
    /**
     * Nested through TrackingInfo.toJSONObject rather than written as a string.
     */
    private final TrackingInfo trackingInfo;

    public RunTest(String testId, RunType runType, SourceCodeReference sourceCodeReference, String testName, String testDescription, String pftId, String pftDtaRunId, String pftScenario, TrackingInfo trackingInfo) {
        this.testId = testId;
        this.runType = runType;
        this.sourceCodeReference = sourceCodeReference;
        this.testName = testName;
        this.testDescription = testDescription;
        this.pftId = pftId;
        this.pftDtaRunId = pftDtaRunId;
        this.pftScenario = pftScenario;
        this.trackingInfo = trackingInfo;
        addContextType("pft.RunTest");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The keys below go on top of what Action wrote, and org.json's put replaces any key the
        // base already set with the same name.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "testId", testId);
        ExtCLUtils.addObjectToJson(json, "runType", runType);
        ExtCLUtils.addObjectToJson(json, "sourceCodeReference", sourceCodeReference);
        ExtCLUtils.addObjectToJson(json, "testName", testName);
        ExtCLUtils.addObjectToJson(json, "testDescription", testDescription);
        ExtCLUtils.addObjectToJson(json, "pftId", pftId);
        ExtCLUtils.addObjectToJson(json, "pftDtaRunId", pftDtaRunId);
        ExtCLUtils.addObjectToJson(json, "pftScenario", pftScenario);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
