/*
 * Handles the result of one provisioning POST for its owning DrmProvisioner. A non-null body is
 * passed to MediaDrm.provideProvisionResponse, and then requestKeys(true) reports the final
 * outcome. Server denial, other errors, an HTTP 400 and an empty response are each reported to
 * connectionStatus with their own AgentErrorType, then sent to responseHandler. An empty response
 * with retryOnFailure set starts one further round instead. All of this runs on the AsyncTask
 * worker thread, because HttpPostTask.doInBackground invokes it.
 */
package app.drm;

import android.media.DeniedByServerException;
import android.os.Build;

import app.agent.AgentErrorType;
import app.agent.StatusConstants;
import app.provisioning.ProvisionRequest;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;

class ProvisionResponseCallback implements ProvisionCallback {

    static String errorPrefixMessage;
    static String deniedPrefix;
    static String logTag;
    static String buildSuffix;
    static String responseLogPrefix;
    static String exceptionMessagePrefix;
    static String retrySuffix;
    static String failurePrefix;
    /**
     * True for rounds started by provisionDevice(true) and false for the single retry round.
     */
    final boolean retryOnFailure;
    final DrmProvisioner owner;
    final ProvisionRequest session;
    /**
     * Holds the request URL, captured at construction and appended to every report message.
     */
    final String sessionId;

    static {
        ProvisionResponseCallback.initStrings(false);
    }

    public ProvisionResponseCallback(DrmProvisioner owner, ProvisionRequest session, boolean retryOnFailure) {
        super();
        this.owner = owner;
        this.session = session;
        this.retryOnFailure = retryOnFailure;
        this.sessionId = session.getUrl();
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            ProvisionResponseCallback.initStrings(false);
        }
        ProvisionResponseCallback.errorPrefixMessage = SessionHolder.decode("");
        ProvisionResponseCallback.logTag = SessionHolder.decode("");
        ProvisionResponseCallback.responseLogPrefix = SessionHolder.decode("");
        ProvisionResponseCallback.exceptionMessagePrefix = SessionHolder.decode("");
        ProvisionResponseCallback.failurePrefix = SessionHolder.decode("");
        ProvisionResponseCallback.buildSuffix = SessionHolder.decode("");
        ProvisionResponseCallback.deniedPrefix = SessionHolder.decode("");
        ProvisionResponseCallback.retrySuffix = SessionHolder.decode("");
    }

    @Override
    public void onFailure() {
        AgentErrorType errorType = StatusConstants.provisionFailed;
        StringBuilder builder = new StringBuilder(ProvisionResponseCallback.errorPrefixMessage);
        String message = builder.append(this.sessionId).toString();
        ConnectionStatus connectionStatus = this.owner.connectionStatus;
        StatusCode statusCode = errorType.statusCode;
        ConnectionState error = new ConnectionState(message);
        ((StatusReporter) connectionStatus).report(statusCode, error);
        ProvisionResponseHandler handler = this.owner.responseHandler;
        handler.onError(errorType);
    }

    @Override
    public void onResponse(byte[] response) {
        AgentErrorType errorType;
        ProvisionResponseHandler responseHandler;
        if(response != null) {
            if(Log.enabled) {
                String text = new String(response);
                String logText = ProvisionResponseCallback.responseLogPrefix.concat(text);
                Log.debug(ProvisionResponseCallback.logTag, logText);
            }

            try {
                // The provisioning data must be stored before keys are requested again. Passing
                // true stops another NotProvisionedException from starting a further round.
                this.owner.mediaDrmSession.mediaDrm.provideProvisionResponse(response);
                this.owner.requestKeys(true);
                return;
            }
            catch(DeniedByServerException e) {
                errorType = StatusConstants.provisionDenied;
                // The message is the prefix, the URL, the build suffix and Build.DISPLAY, which
                // ties the refusal to the device build.
                StringBuilder builder = new StringBuilder(ProvisionResponseCallback.deniedPrefix).append(this.sessionId).append(ProvisionResponseCallback.buildSuffix).append(Build.DISPLAY);
                String message = builder.toString();
                ConnectionStatus connectionStatus = this.owner.connectionStatus;
                StatusCode statusCode = errorType.statusCode;
                ConnectionState error = new ConnectionState(message, e);
                ((StatusReporter) connectionStatus).report(statusCode, error);
                responseHandler = this.owner.responseHandler;
            }
            catch(Throwable e) {
                errorType = StatusConstants.provisionError;
                StringBuilder builder = new StringBuilder(ProvisionResponseCallback.exceptionMessagePrefix).append(this.sessionId).append(ProvisionResponseCallback.buildSuffix).append(Build.DISPLAY);
                String message = builder.toString();
                ConnectionStatus connectionStatus = this.owner.connectionStatus;
                StatusCode statusCode = errorType.statusCode;
                ConnectionState error = new ConnectionState(message, e);
                ((StatusReporter) connectionStatus).report(statusCode, error);
                responseHandler = this.owner.responseHandler;
                // This branch ends without notifying anyone when the owner has no response
                // handler.
                if(responseHandler == null) {
                    return;
                }
            }
            responseHandler.onError(errorType);
            return;
        }

        errorType = StatusConstants.provisionNoResponse;
        // With retry allowed, an empty response reports the miss and calls provisionDevice(false).
        // A second empty response then lands in the branch below and ends with onError.
        if(this.retryOnFailure) {
            StringBuilder builder = new StringBuilder(ProvisionResponseCallback.failurePrefix).append(this.sessionId).append(ProvisionResponseCallback.retrySuffix);
            String message = builder.toString();
            ConnectionStatus connectionStatus = this.owner.connectionStatus;
            StatusCode statusCode = errorType.statusCode;
            ConnectionState error = new ConnectionState(message);
            ((StatusReporter) connectionStatus).report(statusCode, error);
            this.owner.provisionDevice(false);
            return;
        }

        StringBuilder builder = new StringBuilder(ProvisionResponseCallback.failurePrefix).append(this.sessionId);
        String message = builder.toString();
        ConnectionStatus connectionStatus = this.owner.connectionStatus;
        StatusCode statusCode = errorType.statusCode;
        ConnectionState error = new ConnectionState(message);
        ((StatusReporter) connectionStatus).report(statusCode, error);
        this.owner.responseHandler.onError(errorType);
    }
}
