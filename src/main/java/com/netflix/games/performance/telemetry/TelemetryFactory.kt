package com.netflix.games.performance.telemetry

import com.netflix.games.cl.ClLogger
import com.netflix.games.config.TelemetryConfig
import com.netflix.games.config.TelemetryState
import com.netflix.games.logging.GameLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.UserAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Factory for creating a [TelemetryClientImpl] with all dependencies wired.
 */
internal object TelemetryFactory {
    /**
     * Creates a [TelemetryClientImpl] wired with the required platform, CL, and
     * configuration dependencies.
     *
     * @param logger SDK logger for diagnostics.
     * @param clLogger CL event logger for telemetry dispatch.
     * @param appContext SDK application context holding game session info.
     * @param platform Netflix platform reference.
     * @param service source of the session id attached to CL events.
     * @param sdkConfig SDK configuration agent.
     * @param telemetryConfig telemetry-specific configuration.
     * @param telemetryState telemetry state.
     * @return a fully wired [TelemetryClientImpl] ready for registration.
     */
    fun createTelemetry(
        logger: GameLogger,
        clLogger: ClLogger,
        appContext: GameAppContext,
        platform: NetflixPlatform,
        service: UserAgent,
        sdkConfig: SdkConfigAgent,
        telemetryConfig: TelemetryConfig,
        telemetryState: TelemetryState,
    ): TelemetryApi =
        TelemetryClientImpl(
            consentConfig = telemetryConfig,
            optInManager = telemetryState,
            eventLogger = ClEventSink(logger, clLogger, service, appContext),
            getSharedPreferences =
                ConfigValidator(
                    configManager = sdkConfig,
                    service = service,
                    clLogger = clLogger,
                    logger = logger,
                ),
            disableErrorCallbacksConfig = logger,
        )
}
