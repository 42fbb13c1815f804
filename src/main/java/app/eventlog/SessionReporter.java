/*
 * Starts a logging session. It creates a LoggerPlatform, starts the shared Logger with it, and
 * attaches device, OS, time zone, screen, app and SDK version, engagement, WebView and ESN
 * contexts. It then checks for a crash record that an earlier run stored in preferences under
 * crashPrefKey, parses it into a CrashRecord, and deletes it so it is reported at most once. A
 * LastAppCrashed event is logged only when the record has details. All keys and messages come from
 * initStrings.
 */
package app.eventlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.LastAppCrashed;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.AppVersionInfo;
import com.netflix.mediaclient.util.PreferenceStore;
import com.netflix.mediaclient.util.StringUtils;

import app.crashreport.CrashRecord;
import app.esn.EsnBase;

import java.util.Date;

public abstract class SessionReporter {
    static String logTag;
    static String startMessage;
    static String loadedLogMessage;
    static String loadErrorMessage;
    static String sdkVersion;
    static String parsedLogMessage;
    static String esnPrefKey;
    static String webViewLogPrefix;
    static String crashLogTag;
    static String lastCrashLogMessage;
    static String noCrashMessage;
    static String windowServiceName;
    static String webViewVersionSeparator;
    static String crashPrefKey;

    /**
     * Synchronized on the class, so concurrent calls run one after another. Each call still
     * creates a new platform and starts the Logger again with it.
     */
    public static synchronized LoggerPlatform startSession(Context context) {
        Log.debug(logTag, startMessage);
        CrashRecord crashRecord = null;
        LoggerPlatform loggerPlatform = new LoggerPlatform();
        // The Logger is started before any context below is added to it.
        Logger.INSTANCE.start(loggerPlatform);
        addDeviceContexts(context);
        // Any Throwable thrown while reading or parsing is caught, so a corrupt stored record
        // cannot stop startup; crashRecord simply stays null.
        try {
            String crashData = PreferenceStore.getString(context, crashPrefKey, null);
            Log.debugFormat(crashLogTag, loadedLogMessage, crashData);
            if (crashData != null) {
                crashRecord = new CrashRecord(crashData);
                Log.debugFormat(crashLogTag, parsedLogMessage, crashRecord);
            }
        } catch (Throwable exception) {
            Log.error(crashLogTag, loadErrorMessage, exception);
        }
        // The key is removed even when parsing failed, so a bad record is not read again by the
        // next session.
        PreferenceStore.remove(context, crashPrefKey);
        if (crashRecord != null) {
            Log.debugFormat(crashLogTag, lastCrashLogMessage, crashRecord);
            // A record whose details are null produces only a debug line and no event.
            if (crashRecord.details != null) {
                Logger.INSTANCE.logEvent(new LastAppCrashed(crashRecord.toString()));
            } else {
                Log.debug(crashLogTag, noCrashMessage);
            }
        }
        return loggerPlatform;
    }

    public static void addDeviceContexts(Context context) {
        String displayName = webViewLogPrefix;
        Logger cLv2Utils = Logger.INSTANCE;
        cLv2Utils.addContext(new Device(EsnBase.buildDeviceModel()));
        cLv2Utils.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // The offset is in milliseconds for the default zone at the current instant, so daylight
        // saving is included; for example, UTC+2 gives 7200000.
        cLv2Utils.addContext(new TimeZone((long) java.util.TimeZone.getDefault().getOffset(new Date().getTime())));
        // If either the window manager or its display is null, metrics stays null and no screen
        // resolution context is added.
        WindowManager windowManager = (WindowManager) context.getSystemService(windowServiceName);
        Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
        DisplayMetrics metrics = display != null ? new DisplayMetrics() : null;
        if (metrics != null) {
            // getRealMetrics reports the full display size, including system bars, rather than
            // only the usable app area.
            display.getRealMetrics(metrics);
        }
        if (metrics != null) {
            // For example, a 1080 by 2400 display becomes ScreenResolution(1080, 2400).
            cLv2Utils.addContext(new ScreenResolution((long) metrics.widthPixels, (long) metrics.heightPixels));
        }
        cLv2Utils.addContext(new GameAppVersion(AppVersionInfo.installedVersionCode(context), AppVersionInfo.installedVersionName(context)));
        cLv2Utils.addContext(new GameSdkVersion(sdkVersion));
        cLv2Utils.addContext(new EngagementState(EngagementType.active));
        // A failure while looking up the WebView package is logged as an ExceptionOccurred event
        // instead of propagating, so the ESN context below is still attempted.
        try {
            PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
            if (webViewPackage != null) {
                String packageName = webViewPackage.packageName;
                String versionName = webViewPackage.versionName;
                StringBuilder tags = new StringBuilder(displayName);
                Log.debug(logTag, tags.append(packageName).append(webViewVersionSeparator).append(versionName).toString());
                // The debug line is written even when either value is null, but the context needs
                // both.
                if (packageName != null && versionName != null) {
                    cLv2Utils.addContext(new AndroidWebViewPackageInfo(packageName, versionName));
                }
            }
        } catch (Exception exception) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(false, exception.getMessage()));
        }
        String string = PreferenceStore.getString(context, esnPrefKey, null);
        // The ESN context is skipped whenever StringUtils.isEmpty reports the stored value as
        // empty.
        if (!StringUtils.isEmpty(string)) {
            Logger.INSTANCE.addContext(new Esn(string));
        }
    }

    /**
     * Assigns the fourteen strings with the same double-pass behaviour for z as the other classes;
     * the static block calls it once with false.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        startMessage = LoggerPlatform.decodeString("");
        loadedLogMessage = LoggerPlatform.decodeString("");
        loadErrorMessage = LoggerPlatform.decodeString("");
        sdkVersion = LoggerPlatform.decodeString("");
        parsedLogMessage = LoggerPlatform.decodeString("");
        esnPrefKey = LoggerPlatform.decodeString("");
        webViewLogPrefix = LoggerPlatform.decodeString("");
        crashLogTag = LoggerPlatform.decodeString("");
        logTag = LoggerPlatform.decodeString("");
        lastCrashLogMessage = LoggerPlatform.decodeString("");
        noCrashMessage = LoggerPlatform.decodeString("");
        windowServiceName = LoggerPlatform.decodeString("");
        webViewVersionSeparator = LoggerPlatform.decodeString("");
        crashPrefKey = LoggerPlatform.decodeString("");
    }

    static {
        initStrings(false);
    }
}
