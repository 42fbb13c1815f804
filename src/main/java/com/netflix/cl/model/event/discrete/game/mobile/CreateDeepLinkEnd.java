/*
 * Holds the eleven values of one "game.mobile.CreateDeepLinkEnd" event and serializes them for
 * client logging. The constructor copies each argument into a final field, then tags the instance
 * with its context type. Afterwards, toJSONObject builds the base DiscreteEvent JSON and adds
 * every field under a key spelled like the field. The values are fixed at construction, since no
 * method here changes them.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.CreateDeepLinkEnd" client-logging event: link, profileCuid, traceId, attempt, resultCode, requestId, resultDescription, duration, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class CreateDeepLinkEnd extends DiscreteEvent {

    private final String link;
    private final String profileCuid;
    /**
     * Declared as Object while the other identifiers here are String, so any type is accepted and
     * given to the JSON helper as is.
     */
    private final Object traceId;
    /**
     * attempt and duration are boxed Long values, so a caller may pass null as well as a number.
     */
    private final Long attempt;
    private final String resultCode;
    private final String requestId;
    private final String resultDescription;
    private final Long duration;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Six parameters are String and three are Long, so arguments of the same type can be swapped
     * without a compile error. For example, passing resultDescription where resultCode belongs
     * would log each value under the other's key.
     */
    public CreateDeepLinkEnd(String link, String profileCuid, Object traceId, Long attempt, String resultCode, String requestId, String resultDescription, Long duration, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.link = link;
        this.profileCuid = profileCuid;
        this.traceId = traceId;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.requestId = requestId;
        this.resultDescription = resultDescription;
        this.duration = duration;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.CreateDeepLinkEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The base object comes first and the eleven keys are then added to it. A JSONException
        // from any step stops the method before a partial result is returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "link", link);
        ExtCLUtils.addObjectToJson(json, "profileCuid", profileCuid);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "resultDescription", resultDescription);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
