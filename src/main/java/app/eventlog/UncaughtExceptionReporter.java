/*
 * Installs a default uncaught-exception handler. It converts the throwable into a logger Error,
 * stores that Error's JSON in preferences under crashPrefKey, flushes the store, and then passes
 * the exception to the handler that was installed before. reportException handles caught
 * throwables differently: it sends them straight to the Logger as an ExceptionOccurred event
 * instead of storing them. Tags, keys and messages are static fields filled by initStrings at
 * class load.
 */
package app.eventlog;

import android.content.Context;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.PreferenceStore;

import org.json.JSONException;

import app.crashreport.ReporterSettings;

public abstract class UncaughtExceptionReporter {
    static String handlerErrorSource;
    static String handlerLogTag;
    static String crashPrefKey;
    static String logTag;
    static String handlerErrorMessage;
    static String parsedLogMessage;
    static String errorSource;
    static String uncaughtMessage;
    static String reportErrorMessage;

    /**
     * The current default handler is captured before it is replaced, so the new handler can pass
     * each crash on to it. reporterSettings.context is read only when a crash occurs.
     */
    public static void install(ReporterSettings reporterSettings) {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, th) -> {
            Log.debug(handlerLogTag, uncaughtMessage);
            Context context = reporterSettings.context;
            Log.debug(logTag, uncaughtMessage);
            com.netflix.cl.model.Error clError = ExtCLUtils.toError(handlerErrorSource, null, th);
            Log.debugFormat(logTag, parsedLogMessage, clError);
            try {
                PreferenceStore.putString(context, crashPrefKey, clError.toJSONObject().toString());
                // The store is flushed so the record is written before the previous handler runs.
                PreferenceStore.flush(context);
            } catch (JSONException exception) {
                Log.errorFormat(logTag, handlerErrorMessage, exception);
            }
            // Delegation happens even when the JSON conversion failed, so the earlier handler
            // always sees the crash.
            defaultHandler.uncaughtException(thread, th);
        });
    }

    public static void reportException(Throwable exception) {
        try {
            // If toJSONObject throws, no event is logged; only the error line below records the
            // original exception.
            Logger.INSTANCE.logEvent(new ExceptionOccurred(false, ExtCLUtils.toError(errorSource, exception).toJSONObject().toString()));
        } catch (JSONException jSONException) {
            Log.errorFormat(logTag, reportErrorMessage, exception);
        }
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        handlerErrorSource = LoggerPlatform.decodeString("");
        handlerLogTag = LoggerPlatform.decodeString("");
        crashPrefKey = LoggerPlatform.decodeString("");
        logTag = LoggerPlatform.decodeString("");
        handlerErrorMessage = LoggerPlatform.decodeString("");
        parsedLogMessage = LoggerPlatform.decodeString("");
        errorSource = LoggerPlatform.decodeString("");
        uncaughtMessage = LoggerPlatform.decodeString("");
        reportErrorMessage = LoggerPlatform.decodeString("");
    }

    static {
        initStrings(false);
    }
}
