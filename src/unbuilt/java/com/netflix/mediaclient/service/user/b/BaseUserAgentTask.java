/*
 * Base for user-agent tasks that fetch their collaborating services from a shared service lookup
 * keyed by class. A subclass supplies onUserAgentReady, which runs only after ParseError has
 * stored the listener, so subclass code can rely on listener being set. refreshProfileList runs a
 * RefreshAccountWorkflow against the user agent and reports to that listener through NetworkError
 * once the workflow's callback fires.
 */
package com.netflix.mediaclient.service.user.b;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.RefreshAccountWorkflow;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.user.UserAgentImpl;
import com.netflix.mediaclient.util.removeExclusiveContext;

abstract class BaseUserAgentTask implements NoConnectionError {
    private String TAG;
    protected ParseError listener;
    private com.netflix.mediaclient.service.JSONException manager;

    protected abstract void onUserAgentReady();

    BaseUserAgentTask(com.netflix.mediaclient.service.JSONException service) {
        this.manager = service;
        // Read from the user agent at construction and handed to
        // removeExclusiveContext.AuthFailureError; the manager must already provide a
        // UserAgentImpl here, or the cast throws ClassCastException.
        this.TAG = ((UserAgentImpl) this.manager.NoConnectionError(UserAgent.class)).sendPriority().Request$ResourceLocationType();
        removeExclusiveContext.AuthFailureError(this.TAG);
    }

    @Override
    public final void ParseError(ParseError listener) {
        this.listener = listener;
        onUserAgentReady();
    }

    protected final UserAgentImpl getUserAgent() {
        return (UserAgentImpl) this.manager.NoConnectionError(UserAgent.class);
    }

    protected final com.netflix.mediaclient.service.b.ParseError getAccountService() {
        return this.manager.NoConnectionError(com.netflix.mediaclient.service.b.ParseError.class);
    }

    protected final com.netflix.mediaclient.service.msl.ParseError getMslStore() {
        // The lookup key is the msl JSONException class, while the result is cast to the msl
        // ParseError type.
        return (com.netflix.mediaclient.service.msl.ParseError) this.manager.NoConnectionError(com.netflix.mediaclient.service.msl.JSONException.class);
    }

    public final void refreshProfileList() {
        Log.JSONException("nf_userAgent_init", " refreshProfileList:: initialize user agent on response");
        new RefreshAccountWorkflow((UserAgentImpl) this.manager.NoConnectionError(UserAgent.class)).AuthFailureError(new RefreshAccountWorkflow.RefreshAccountCallback() {
            @Override
            public void ParseError(com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError error, Status res) {
                Log.JSONException("nf_userAgent_init", "UserAgent initialized...");
                // Passes a fixed value whatever error or status arrived, and needs ParseError to
                // have set listener first or this throws NullPointerException.
                BaseUserAgentTask.this.listener.NetworkError(com.netflix.mediaclient.android.app.JSONException.AuthFailureError);
            }
        }, true);
    }
}
