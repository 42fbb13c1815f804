/*
 * Obtains DRM keys for a Widevine session and provisions the device when MediaDrm reports that it
 * is not provisioned. requestKeys opens a session, builds a key request from
 * KeyRequestData.initData, closes the session, and reports the outcome to responseHandler as
 * onSuccess or onError. On a NotProvisionedException it calls provisionDevice, which sends a
 * provisioning request on an AsyncTask. The response callback later calls requestKeys(true), so
 * that second pass reports a failure instead of provisioning again.
 */
package app.drm;

import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;

import app.agent.AgentErrorType;
import lifecycle.LoginStatus;
import app.agent.StatusConstants;
import app.mediadrm.KeyRequestWrapper;
import drm.MediaDrmSession;
import app.provisioning.ProvisionRequest;
import app.widevine.DrmOptions;
import app.drm2.WidevineProvisioner;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.util.CheckAccessContinuation;

import java.util.HashMap;
import java.util.UUID;

public abstract class DrmProvisioner extends DrmSessionBase {
    public static final UUID widevineUuid = CheckAccessContinuation.widevineUuid;

	public DrmProvisioner(WidevineProvisioner widevineProvisioner, DrmOptions options, ConnectionStatus connectionStatus, LoginStatus loginStatus) throws UnsupportedSchemeException {
		super(widevineProvisioner, options, connectionStatus, loginStatus);
	}

	/**
	 * keysChecked is false on a first call and true after a provisioning response. The outcome
	 * reaches responseHandler either here or, once provisioning starts, later through the
	 * provisioning callback.
	 */
	public final void requestKeys(boolean keysChecked) {
		byte[] retrySessionId = null;
		byte[] sessionId = null;
		try {
            sessionId = this.mediaDrmSession.mediaDrm.openSession();
            
            MediaDrmSession drmSession = this.mediaDrmSession;
            String mimeType = SessionHolder.decode("");
            HashMap<String, String> optionalParameters = new HashMap<String, String>();
            // Key type 2 is MediaDrm.KEY_TYPE_OFFLINE, and the optional parameter map is empty.
            // Both openSession and getKeyRequest can throw the NotProvisionedException handled
            // below.
            MediaDrm.KeyRequest keyRequest = drmSession.mediaDrm.getKeyRequest(sessionId, KeyRequestData.initData, mimeType, 2, optionalParameters);

            new KeyRequestWrapper(keyRequest);
            this.mediaDrmSession.closeSession(sessionId);
        } catch(NotProvisionedException e) {
            // sessionId is still null if openSession itself threw; closeSession skips a null id.
            this.closeSession(sessionId);
            AgentErrorType provisionError;
            if (!keysChecked) {
                Log.error(SessionHolder.decode("")
                        , SessionHolder.decode("")
                        , e);
                try {
                    // Provisioning continues asynchronously, so this path returns without calling
                    // responseHandler.
                    this.provisionDevice(true);
                    return;
                } catch (Throwable t) {
                    Log.error(SessionHolder.decode("")
                            , SessionHolder.decode("")
                            , t);
                    // Provisioning could not start, so provisionError is reported with the
                    // original NotProvisionedException and then passed to onError below.
                    provisionError = StatusConstants.provisionError;
                    ConnectionStatus connectionStatus = this.connectionStatus;
                    StatusCode statusCode = provisionError.statusCode;
                    ((StatusReporter) connectionStatus).report(statusCode, e);
                }
            } else {
                // One provisioning round has already run, so this is reported as unknownError
                // rather than provisioning again.
                provisionError = StatusConstants.unknownError;
                ConnectionStatus connectionStatus = this.connectionStatus;
                StatusCode statusCode = provisionError.statusCode;
                ((StatusReporter) connectionStatus).report(statusCode, e);
                Log.error(SessionHolder.decode("")
                        , SessionHolder.decode("")
                        , e);
            }
            ProvisionResponseHandler responseHandler = this.responseHandler;
            responseHandler.onError(provisionError);
            return;
        } catch(Throwable t) {
            this.closeSession(sessionId);
            // A non-retryable error ends with unknownError. A retryable one gets exactly one more
            // try on a fresh session through createKeyRequest.
            if (!isRetryable(t)) {
                Log.error(SessionHolder.decode("")
                        , SessionHolder.decode("")
                        , t);
                ProvisionResponseHandler responseHandler = this.responseHandler;
                AgentErrorType unknownError = StatusConstants.unknownError;
                responseHandler.onError(unknownError);
                return;
            } else {
                // Retry once with a fresh session.
                try {
                    retrySessionId = this.mediaDrmSession.mediaDrm.openSession();
                    MediaDrmSession drmSession = this.mediaDrmSession;
                    byte[] initData = KeyRequestData.initData;
                    HashMap<String, String> optionalParameters = new HashMap<String, String>();
                    drmSession.createKeyRequest(retrySessionId, initData, optionalParameters);
                    this.mediaDrmSession.closeSession(retrySessionId);
                } catch (Throwable e) {
                    // If the retry fails, the first failure t is logged and the caller sees
                    // unknownError.
                    this.closeSession(retrySessionId);
                    Log.error(SessionHolder.decode("")
                            , SessionHolder.decode("")
                            , t);
                    ProvisionResponseHandler responseHandler = this.responseHandler;
                    AgentErrorType unknownError = StatusConstants.unknownError;
                    responseHandler.onError(unknownError);
                    return;
                }
                Log.debug(SessionHolder.decode("")
                        , SessionHolder.decode(""));
            }
        }
        Log.debug(SessionHolder.decode("")
                , SessionHolder.decode(""));
        this.responseHandler.onSuccess();
    }

	@Override
	public final void provision() {
		provisionDevice(true);
	}

	/**
	 * retryOnFailure goes to ProvisionResponseCallback. With true, an empty response triggers
	 * provisionDevice(false), so one call sends at most two provisioning requests. Creating the
	 * request is retried once when isRetryable accepts the error; otherwise the error propagates
	 * to the caller.
	 */
	public final void provisionDevice(boolean retryOnFailure) {
        ProvisionRequest request = null;
        try {
            request = this.mediaDrmSession.createProvisionRequest();
        } catch(Throwable t) {
            if(!isRetryable(t)) {
                throw t;
            }
            request = this.mediaDrmSession.createProvisionRequest();
        }
        ProvisionCallback callback = new ProvisionResponseCallback(this, request, retryOnFailure);
        ProvisionRequestTask task = new ProvisionRequestTask(request, callback);
        // execute returns at once; the POST and the callback both run on the AsyncTask worker
        // thread.
        task.execute(new Void[0]);
    }

	/**
	 * Failures from closing are logged and not propagated, so this can run inside catch blocks
	 * without replacing the error being handled.
	 */
	public final void closeSession(byte[] sessionId) {
		if(sessionId != null) {
			try {
				this.mediaDrmSession.closeSession(sessionId);
			}
			catch(Throwable exception) {
				String errorPref = SessionHolder.decode("");
				String errorSuff = SessionHolder.decode("");
				Log.error(errorPref, errorSuff, exception);
			}
		}
	}
}
