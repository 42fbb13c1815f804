package app.crashreport;

import org.json.JSONException;
import org.json.JSONObject;

/** The error that UncaughtExceptionReporter stored when the last run crashed, read back as JSON. */
public final class CrashRecord {

    public final JSONObject details;

    public CrashRecord(String json) throws JSONException {
        this.details = new JSONObject(json);
    }

    @Override
    public String toString() {
        return details.toString();
    }
}
