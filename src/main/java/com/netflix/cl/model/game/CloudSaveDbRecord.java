/*
 * Describes one cloud-save slot for logging. Of the two constructors, only the first sets blobId,
 * blobTimestamp and checksum. toJSONObject leaves out each null field, so a record built with the
 * short form carries only slotId, sizeBytes and status.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.CloudSaveDbRecord" client-logging record: slotId, sizeBytes, status, blobId, blobTimestamp, checksum. */
public class CloudSaveDbRecord extends Data {

    /**
     * Object because the short constructor accepts any slot id, while the full one takes a String.
     */
    private Object slotId;
    /**
     * A NaN or infinite value makes org.json's put throw JSONException when the record is
     * serialized.
     */
    private Double sizeBytes;
    private SlotStatus status;
    private String blobId;
    private Object blobTimestamp;
    private String checksum;

    public CloudSaveDbRecord(String slotId, Double sizeBytes, SlotStatus status, String blobId, Object blobTimestamp, String checksum) {
        this.slotId = slotId;
        this.sizeBytes = sizeBytes;
        this.status = status;
        this.blobId = blobId;
        this.blobTimestamp = blobTimestamp;
        this.checksum = checksum;
        addContextType("game.CloudSaveDbRecord");
    }

    /**
     * blobId, blobTimestamp and checksum stay null here and are omitted from the JSON.
     */
    public CloudSaveDbRecord(Object slotId, Double sizeBytes, SlotStatus status) {
        this.slotId = slotId;
        this.sizeBytes = sizeBytes;
        this.status = status;
        addContextType("game.CloudSaveDbRecord");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "slotId", slotId);
        ExtCLUtils.addObjectToJson(json, "sizeBytes", sizeBytes);
        // Written by name, for example SlotStatus.conflict becomes "conflict".
        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "blobId", blobId);
        ExtCLUtils.addObjectToJson(json, "blobTimestamp", blobTimestamp);
        ExtCLUtils.addObjectToJson(json, "checksum", checksum);
        return json;
    }
}
