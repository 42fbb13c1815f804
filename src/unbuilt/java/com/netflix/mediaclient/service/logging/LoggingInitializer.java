/*
 * Sets up the client logging library. init creates a LoggingPlatform, starts the shared Logger
 * with it, registers device and app context values, then initializes LoggingSession and returns
 * the platform. addContexts is public because LoggingPlatform.reInit calls it again later with the
 * service's Context. Optional contexts (screen size, WebView package, Esn) are skipped when their
 * source is missing, so setup continues on devices that lack them.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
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
import com.netflix.cl.model.game.mobile.EngagementType;
import com.netflix.mediaclient.Log;
import app.esn.EsnBase;
import com.netflix.mediaclient.util.DeviceUtils;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.mediaclient.util.StringUtils;
import com.netflix.mediaclient.util.VersionUtils;

import java.util.Date;

public final class LoggingInitializer {

    /**
     * The method is synchronized on the class, so concurrent callers run one at a time. It does
     * not check for an earlier call, so each call creates and starts a fresh platform.
     */
    public static synchronized LoggingPlatform init(Context context) {
        Log.debug("nf_log_cl", "Set platform implementation to logger...");
        LoggingPlatform loggingPlatform = new LoggingPlatform();
        // The Logger is started before addContexts runs, so the context calls below reach a Logger
        // that already holds this platform.
        Logger.INSTANCE.start(loggingPlatform);
        addContexts(context);
        // Session setup comes last, and LoggingPlatform.getCurrentTimeInMs reads its time from
        // LoggingSession.
        LoggingSession.initialize(context);
        return loggingPlatform;
    }

    /**
     * This method is called both from init and from reInit. It only adds contexts and removes
     * none.
     */
    public static void addContexts(Context context) {
        Logger.INSTANCE.addContext(new Device(EsnBase.buildDeviceModel()));
        Logger.INSTANCE.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // This is the default zone's offset in milliseconds at the current instant, so daylight
        // saving is included; a zone at UTC+1 yields 3600000.
        Logger.INSTANCE.addContext(new TimeZone((long) java.util.TimeZone.getDefault().getOffset(new Date().getTime())));
        DisplayMetrics metrics = DeviceUtils.getDisplayMetrics(context);
        // A null metrics result skips the screen resolution instead of failing.
        if (metrics != null) {
            Logger.INSTANCE.addContext(new ScreenResolution((long) metrics.widthPixels, (long) metrics.heightPixels));
        }
        Logger.INSTANCE.addContext(new GameAppVersion(VersionUtils.getVersionName(context), VersionUtils.getVersionCode(context)));
        Logger.INSTANCE.addContext(new GameSdkVersion(VersionUtils.getSdkVersion()));
        Logger.INSTANCE.addContext(new EngagementState(EngagementType.active));
        // Any exception from the WebView lookup is caught and logged as an ExceptionOccurred
        // event, so the Esn step below still runs.
        try {
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // The lookup can return null, in which case no WebView context is added.
            if (currentWebViewPackage != null) {
                String packageName = currentWebViewPackage.packageName;
                String versionName = currentWebViewPackage.versionName;
                Log.debug("nf_log_cl", "WebView package name: " + packageName + ", version: " + versionName);
                // Both the name and the version must be present. If either is null the context is
                // skipped, although the values were still logged above.
                if (!(packageName == null || versionName == null)) {
                    Logger.INSTANCE.addContext(new AndroidWebViewPackageInfo(packageName, versionName));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.valueOf(false), e.getMessage()));
        }
        // The preference is read with a null default. The Esn context is added only for a
        // non-empty string, so a missing key adds nothing.
        String metric = PreferenceUtils.getString(context, "nf_drm_esn", null);
        if (StringUtils.isNotEmpty(metric)) {
            Logger.INSTANCE.addContext(new Esn(metric));
        }
    }
}
