/*
 * Decides whether player attribution should be enabled and logs a ShouldEnablePlayerAttribution
 * event each time the question is asked. The event's module id comes from the ServiceInfo target
 * through a reflective call, while the returned answer comes only from SdkConfigAgent. The private
 * constructor means instances are made through the companion invoke, which always uses the default
 * tag.
 */
package com.netflix.games.performance.telemetry

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.netflix.cl.model.event.discrete.game.ShouldEnablePlayerAttribution
import com.netflix.games.cl.ClLogger
import com.netflix.games.logging.LogSink
import com.netflix.games.logging.Loggable
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServiceInfo
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.cloudsave.logging.ClEventHelper
import java.lang.reflect.Method

internal class TelemetryStoreImpl private constructor(
    private val sdkConfigAgent: SdkConfigAgent,
    private var target: ServiceInfo,
    private val logger: ClLogger,
    override val metrics: LogSink,
    override val tag: String = "TelemetryStoreImpl"
) : Loggable, TelemetryStore {

    override fun shouldEnablePlayerAttribution(): Boolean {
        // target.diff() is called through a cached reflective method handle
        val moduleId = try {
            // A cached handle is used when present; otherwise resolve builds the handle for the
            // zero-argument method named "diff", and the result is invoked on target and cast to a
            // nullable String that goes into the event unchanged.
            val cached = MethodCache.lookup(-1296612653)
            ((cached ?: MethodCache.resolve(
                254 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                -916011427,
                false,
                "diff",
                arrayOf<Class<*>>()
            )) as Method).invoke(target) as String?
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown to let callers see the original exception; a throwable with no cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        // The event is logged before the config value is read, so it is emitted even when the
        // config lookup later throws.
        logger.logEvent(
            ShouldEnablePlayerAttribution(
                ClEventHelper.componentId(),
                moduleId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
        // The module id logged above has no bearing on this result.
        return sdkConfigAgent.shouldEnablePlayerAttribution()
    }

    /**
     * Because invoke is an operator, callers can write TelemetryStoreImpl(...) even though the
     * constructor is private.
     */
    companion object {
        /** Builds the store as TelemetryFactory asks for it (by the name [ConfigValidator]). */
        operator fun invoke(configManager: SdkConfigAgent, service: ServiceInfo, clLogger: ClLogger, logger: LogSink) =
            TelemetryStoreImpl(configManager, service, clLogger, logger)
    }
}
