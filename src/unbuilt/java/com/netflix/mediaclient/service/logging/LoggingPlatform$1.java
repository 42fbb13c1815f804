/*
 * Local logger that LoggingPlatform hands to the logging library. It sends the library's debug and
 * error messages to the app Log under one fixed tag, and reports debug mode from the build type.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.DeviceUtils;

class LoggingPlatform$1 implements Platform.LocalLogger {
    final LoggingPlatform owner;

    LoggingPlatform$1(LoggingPlatform platform) {
        this.owner = platform;
    }

    @Override
    public boolean isDebug() {
        return DeviceUtils.isDebugBuild();
    }

    @Override
    public void debug(String str) {
        Log.debug("nf_log_clv2_SDKPlatform", str);
    }

    @Override
    public void debug(String str, Object... objArr) {
        // The format string and arguments are passed through unchanged, and Log.debugFormatted
        // does the formatting.
        Log.debugFormatted("nf_log_clv2_SDKPlatform", str, objArr);
    }

    @Override
    public void error(String str) {
        Log.error("nf_log_clv2_SDKPlatform", str);
    }

    @Override
    public void error(String str, Object... objArr) {
        Log.errorFormatted("nf_log_clv2_SDKPlatform", str, objArr);
    }
}
