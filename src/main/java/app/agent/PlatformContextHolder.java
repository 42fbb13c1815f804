/*
 * Holds one process-wide PlatformClientContext in a public static field and logs each read and
 * write through the tag and messages set at class load. The class is abstract with only static
 * members, so all callers share one value. getContext returns null until the field is assigned,
 * and each setContext replaces the previous value.
 */
package app.agent;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public abstract class PlatformContextHolder {
    static String setMessage;
    static String getMessage;
    static String logTag;

    public static PlatformClientContext context;

    public static PlatformClientContext getContext() {
        Log.debugFormat(logTag, getMessage, new Object[]{context});
        return PlatformContextHolder.context;
    }

    public static void setContext(PlatformClientContext context) {
        Log.debugFormat(logTag, setMessage, new Object[]{context});
        PlatformContextHolder.context = context;
    }

    static {
        initStrings(false);
    }

    // Decodes the class's string constants.
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }

        setMessage = AgentRegistry.decode("");
        getMessage = AgentRegistry.decode("");
        logTag = AgentRegistry.decode("");
    }

}
