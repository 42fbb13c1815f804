/*
 * Builds the provisioning POST. The URL comes from the ProvisionRequest, and configure sets one
 * header plus a JSON body whose single key holds the request body bytes converted to a String.
 */
package app.drm;

import app.provisioning.ProvisionRequest;

import com.netflix.mediaclient.Log;

import java.io.UnsupportedEncodingException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProvisionRequestTask extends HttpPostTask {

    static String requestHeaderValue;
    static String jsonBodyKey;
    static String createdMessage;
    static String jsonErrorMessage;
    static String requestHeaderName;
    static String logTag2;

    static {
        // By Java class-initialization order, HttpPostTask's static block has already run, so both
        // sets of strings are loaded before any task is built.
        ProvisionRequestTask.initStrings2(false);
    }

    public ProvisionRequestTask(ProvisionRequest request, ProvisionCallback callback) {
        super(request, callback);
        Log.debug(ProvisionRequestTask.logTag2, ProvisionRequestTask.createdMessage);
    }

    public static void initStrings2(boolean reinit) {
        if (reinit) {
            ProvisionRequestTask.initStrings2(false);
        }

        ProvisionRequestTask.requestHeaderValue = SessionHolder.decode("");
        ProvisionRequestTask.createdMessage = SessionHolder.decode("");
        ProvisionRequestTask.requestHeaderName = SessionHolder.decode("");
        ProvisionRequestTask.logTag2 = SessionHolder.decode("");
        ProvisionRequestTask.jsonBodyKey = SessionHolder.decode("");
        ProvisionRequestTask.jsonErrorMessage = SessionHolder.decode("");
    }

    @Override
    public final void configure(HttpPost post) {
        post.setHeader(ProvisionRequestTask.requestHeaderName, ProvisionRequestTask.requestHeaderValue);
        JSONObject body = new JSONObject();
        try {
            // new String(bytes) decodes with the platform default charset.
            body.put(ProvisionRequestTask.jsonBodyKey, new String(this.request.getBody()));
            StringEntity entity = new StringEntity(body.toString());
            post.setEntity(entity);
        }
        catch(JSONException | UnsupportedEncodingException e) {
            // On failure the header stays set but no entity is attached, and doInBackground still
            // sends the POST.
            Log.errorFormat(ProvisionRequestTask.logTag2, ProvisionRequestTask.jsonErrorMessage, e);
        }
    }

    @Override
    public final String getUrl() {
        return this.request.getUrl();
    }
}
