/*
 * Runs one HTTP POST on an AsyncTask worker thread and hands the outcome to a ProvisionCallback.
 * Subclasses supply the URL through getUrl and the headers and body through configure, both called
 * at the start of doInBackground. A 200 yields the body bytes and a 400 goes to onFailure. Any
 * other status, or a caught I/O error, yields null, and every outcome except the 400 ends in
 * onResponse.
 */
package app.drm;

import android.os.AsyncTask;

import app.provisioning.ProvisionRequest;

import com.netflix.mediaclient.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public abstract class HttpPostTask extends AsyncTask {

    /**
     * Both are fixed at construction. callback may be null, in which case the result is only
     * returned.
     */
    public final ProvisionRequest request;
    public final ProvisionCallback callback;
    static String unexpectedStatusPrefix;
    static String requestLinePrefix;
    static String bodyLengthPrefix;
    static String badRequestPrefix;
    static String emptyResponseMessage;
    static String logTag;
    static String ioErrorMessage;
    static String protocolErrorMessage;
    static String socketTimeoutMessage;
    static String connectTimeoutMessage;
    /**
     * Connect timeout is 5000 ms and socket read timeout is 3000 ms; both are applied to the
     * client's parameters before execute.
     */
    public final int connectTimeoutMillis = 5000;
    public final int socketTimeoutMillis = 3000;

    static {
        HttpPostTask.initStrings(false);
    }

    public HttpPostTask(ProvisionRequest request, ProvisionCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            HttpPostTask.initStrings(false);
        }
        HttpPostTask.emptyResponseMessage = SessionHolder.decode("");
        HttpPostTask.socketTimeoutMessage = SessionHolder.decode("");
        HttpPostTask.unexpectedStatusPrefix = SessionHolder.decode("");
        HttpPostTask.requestLinePrefix = SessionHolder.decode("");
        HttpPostTask.bodyLengthPrefix = SessionHolder.decode("");
        HttpPostTask.connectTimeoutMessage = SessionHolder.decode("");
        HttpPostTask.badRequestPrefix = SessionHolder.decode("");
        HttpPostTask.logTag = SessionHolder.decode("");
        HttpPostTask.protocolErrorMessage = SessionHolder.decode("");
        HttpPostTask.ioErrorMessage = SessionHolder.decode("");
    }

    /**
     * Called before the timeouts are set and before execute; it must place all headers and the
     * entity on the post.
     */
    public abstract void configure(HttpPost post);

    @Override
    public Object doInBackground(Object[] params) {
        String unexpectedStatusPrefix = HttpPostTask.unexpectedStatusPrefix;
        String badRequestPrefix = HttpPostTask.badRequestPrefix;
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(this.getUrl());
        this.configure(post);
        HttpParams httpParams = client.getParams();
        int connectTimeoutMillis = this.connectTimeoutMillis;
        HttpConnectionParams.setConnectionTimeout(httpParams, connectTimeoutMillis);
        int socketTimeoutMillis = this.socketTimeoutMillis;
        HttpConnectionParams.setSoTimeout(httpParams, socketTimeoutMillis);
        if(Log.isEnabled()) {
            String requestLinePrefix = HttpPostTask.requestLinePrefix;
            String logText = new StringBuilder(requestLinePrefix).append(post.getRequestLine()).toString();
            String logTag = HttpPostTask.logTag;
            Log.debug(logTag, logText);
        }

        byte[] response = null;
        try {
            HttpResponse httpResponse = client.execute(post);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Only 200 reads the entity; any other 2xx code, such as 204, leaves response null.
            if(statusCode == 200) {
                HttpEntity entity = httpResponse.getEntity();
                response = EntityUtils.toByteArray(entity);
            }
            else {
                // A 400 returns here and skips onResponse, so the callback sees onFailure only,
                // and the task result is null.
                if(statusCode == 400) {
                    if(Log.isEnabled()) {
                        StringBuilder text = new StringBuilder(badRequestPrefix).append(statusCode);
                        Log.debug(HttpPostTask.logTag, text.toString());
                    }

                    ProvisionCallback callback = this.callback;
                    if(callback != null) {
                        callback.onFailure();
                    }

                    return response;
                }

                // Any other status, for example 500, only logs and then falls through to
                // onResponse(null).
                if(Log.isEnabled()) {
                    StringBuilder text = new StringBuilder(unexpectedStatusPrefix);
                    Log.debug(HttpPostTask.logTag, text.append(statusCode).toString());
                }
            }

        }
        catch(ConnectTimeoutException connectException) {
            // These catches must stay ahead of IOException. ConnectTimeoutException,
            // SocketTimeoutException and ClientProtocolException are all IOException subclasses,
            // and Java rejects a subclass catch placed after its superclass.
            String connectTimeoutMessage = HttpPostTask.connectTimeoutMessage;
            String logTag = HttpPostTask.logTag;
            Log.errorFormat(logTag, connectTimeoutMessage, connectException);
        }
        catch(SocketTimeoutException socketException) {
            String socketMessage = HttpPostTask.socketTimeoutMessage;
            Object[] exceptMessages = {socketException};
            Log.errorFormat(HttpPostTask.logTag, socketMessage, exceptMessages);
        }
        catch(ClientProtocolException clientException) {
            String protocolMessage = HttpPostTask.protocolErrorMessage;
            Object[] exceptMessages = {clientException};
            Log.errorFormat(HttpPostTask.logTag, protocolMessage, exceptMessages);
        }
        catch(IOException ioException) {
            String ioMessage = HttpPostTask.ioErrorMessage;
            Object[] exceptMessages = {ioException};
            Log.errorFormat(HttpPostTask.logTag, ioMessage, exceptMessages);
        }

        // Logs the body size; for example, a 1024-byte body logs the prefix followed by 1024. A
        // null result logs a warning instead.
        if(response != null) {
            int totalResponseLength = response.length;
            String bodyLengthPrefix = HttpPostTask.bodyLengthPrefix;

            StringBuilder outText = new StringBuilder(bodyLengthPrefix);
            Log.debug(HttpPostTask.logTag, outText.append(totalResponseLength).toString());
        }
        else {
            String emptyResponseMessage = HttpPostTask.emptyResponseMessage;
            String logTag = HttpPostTask.logTag;
            Log.warnError(logTag, emptyResponseMessage);
        }

        // Reached after a non-400 status or a caught I/O error as well as after success.
        // ProvisionResponseCallback treats null as an empty response that it may retry once.
        ProvisionCallback callback = this.callback;
        if(callback != null) {
            callback.onResponse(response);
        }
        return response;
    }

    public abstract String getUrl();
}
