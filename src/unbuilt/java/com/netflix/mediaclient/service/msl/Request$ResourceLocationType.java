/*
 * Supplies the MSL client with device and app context by delegating each getter and setter to a
 * DeviceAuthAgent, mostly through the objects returned by its Request() and JSONException()
 * methods. Apart from the result of values(), the only object built here is one NetworkError,
 * created in the constructor from the agent's Context and returned by ServerError() on every call.
 * Every other getter reads from the agent at call time, so it reflects the agent's current state.
 * values() builds its result reflectively and lets any failure escape unchecked.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.netflix.mediaclient.b.ServerError;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;

public final class Request$ResourceLocationType implements com.netflix.msl.client.c.Request$ResourceLocationType {
    private final com.netflix.msl.client.c.AuthFailureError authFailureError;
    /**
     * Must be non-null: the constructor dereferences it at once, so a null agent throws
     * NullPointerException during construction.
     */
    private final DeviceAuthAgent deviceAuthAgent;

    /**
     * Reads a static boolean field rather than anything on the agent.
     */
    public final boolean NoConnectionError() {
        return com.netflix.mediaclient.util.AuthFailureError.AuthFailureError;
    }

    public Request$ResourceLocationType(DeviceAuthAgent deviceAuthAgent) {
        this.deviceAuthAgent = deviceAuthAgent;
        // Built once here from the Context available at construction, so every ServerError() call
        // returns this same instance.
        this.authFailureError = new NetworkError(deviceAuthAgent.JSONException().JSONException());
    }

    public final Context NetworkError() {
        return this.deviceAuthAgent.JSONException().JSONException();
    }

    public final String AuthFailureError() {
        return this.deviceAuthAgent.Request().Request$ResourceLocationType();
    }

    public final String ParseError() {
        return this.deviceAuthAgent.Request().valueOf();
    }

    public final String JSONException() {
        return this.deviceAuthAgent.Request().ServerError();
    }

    public final byte[] Request$ResourceLocationType() {
        return this.deviceAuthAgent.Request().NoConnectionError();
    }

    public final boolean Request() {
        return this.deviceAuthAgent.ServerError();
    }

    public final String valueOf() {
        return this.deviceAuthAgent.values();
    }

    public final void NetworkError(String newToken) {
        this.deviceAuthAgent.JSONException(newToken);
    }

    public final com.netflix.msl.c.NoConnectionError values() {
        try {
            Context context = this.deviceAuthAgent.JSONException().JSONException();
            // Resolves a class by index and calls its static ParseError(Context) factory reflectively.
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                return (com.netflix.msl.c.NoConnectionError) ((Class) ServerError.AuthFailureError(45 + (ViewConfiguration.getJumpTapTimeout() >> 16), 73 + ExpandableListView.getPackedPositionChild(0L), (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("ParseError", new Class[]{Context.class}).invoke(null, new Object[]{context});
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException, so throwing its cause surfaces the original
                // exception. A throwable without a cause, such as a lookup failure with none
                // attached, is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none; callers receive the
            // original exception object, not a wrapper.
            throw rethrow(thrown);
        }
    }

    public final void ParseError(String netBootHash) {
        this.deviceAuthAgent.AuthFailureError(netBootHash);
    }

    public final com.netflix.msl.client.c.AuthFailureError ServerError() {
        return this.authFailureError;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged. The
        // compiler infers T as unchecked at the call site, so no throws clause is needed there.
        // The RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
